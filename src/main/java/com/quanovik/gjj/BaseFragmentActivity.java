/*
 * Base screen for the app's activities: when the starting intent carries a "title" extra, that
 * text becomes the screen title, and Up finishes the screen instead of going to a parent.
 */
package com.quanovik.gjj;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class BaseFragmentActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Titled by the row that opened it
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			setTitle(title);
		}
	}

	// The Up arrow goes back
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		// Returning true tells the support library that Up was handled.
		return true;
	}
}
