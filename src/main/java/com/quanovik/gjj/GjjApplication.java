/*
 * Application that keeps itself in a static field once created and holds one AES helper that all
 * callers share for decrypting the saved user id.
 */
package com.quanovik.gjj;

import android.app.Application;

import com.quanovik.gjj.util.AES;

public class GjjApplication extends Application {

	private static GjjApplication instance;
	public AES aes = new AES();

	public static GjjApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Until this runs, getInstance returns null.
		instance = this;
	}

	// The logged-in user id, AES-encrypted; "" when none
	public String getUserId_2() {
		return getSharedPreferences("gjj", MODE_PRIVATE).getString("userId_2", "");
	}
}
