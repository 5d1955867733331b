/*
 * Drives the launcher screen under Robolectric and checks its grouped list, the screens its rows
 * open and how it reacts to the stored login. start launches whatever the package's launch intent
 * names. rows renders every list position into a compact string. tap clicks a position and returns
 * the intent it started. store writes the same preference file and key that GjjApplication reads.
 */
package com.quanovik.gjj.ui.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity;
import android.util.Base64;
import android.widget.*;

import com.quanovik.gjj.util.AES;
import com.melriza.gjj.R;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

	private Application app = RuntimeEnvironment.getApplication();
	/**
	 * The launched screen, kept so that rows and tap act on it after start.
	 */
	private ActivityController<? extends ActionBarActivity> more;
	/**
	 * rows sets this and tap uses it, so rows must run before any tap.
	 */
	private ListView list;

	private ActivityController<? extends ActionBarActivity> open(Intent intent) throws Exception {
		// setup runs create, start and resume; asSubclass throws unless the target extends
		// ActionBarActivity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(ActionBarActivity.class), intent).setup();
	}

	private String start() throws Exception {
		more = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		return rows();
	}

	// Runs what onResume posted; a header shows as "|", a row with an icon as "title,"
	private String rows() {
		shadowOf(Looper.getMainLooper()).idle();
		list = more.get().findViewById(R.id.lv_more_list);
		String shown = "";
		for (int i = 0; i < list.getCount(); i++) {
			TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_more_title);
			// Every item row must carry a left icon; a header has no tv_more_title, so title is
			// null and the check passes.
			assertTrue(title == null || title.getCompoundDrawables()[0] != null);
			shown += title == null ? "|" : title.getText() + ",";
		}
		return shown;
	}

	private Intent tap(int position) {
		// The view is null and the id equals the flat position.
		list.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		// This is null when the click started nothing, as for a header or the row of a logged-in
		// user.
		return shadowOf(app).getNextStartedActivity();
	}

	private void store(String userId) {
		// commit writes synchronously, so the value is there before the screen next reads it.
		app.getSharedPreferences("gjj", 0).edit().putString("userId_2", userId).commit();
	}

	@Test
	public void startShowsTitledGroupedList() throws Exception {
		// Five sections give flat positions 0 header, 1, 2 header, 3–4, 5 header, 6, 7 header,
		// 8–9, 10 header and 11–12; the tap positions below depend on this layout.
		assertEquals("|登录,|消息设置,摇一摇,|新闻动态,|新浪微博,腾讯微博,|意见反馈,版本更新,", start());
		assertEquals("更多", more.get().getSupportActionBar().getTitle());
		shadowOf(more.get()).clickMenuItem(android.R.id.home);
		assertTrue(more.get().isFinishing());
	}

	@Test
	public void loggedOutRowOpensLogin() throws Exception {
		// This text does not decrypt, so getUserId_2 gives "" and the user counts as logged out.
		store("not a ciphertext");
		assertTrue(start().startsWith("|登录,"));
		assertEquals(LoginActivity.class, open(tap(1)).get().getClass());
		assertEquals(R.anim.bottom_to_top, shadowOf(more.get()).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void rowsOpenTheirScreensWithTitles() throws Exception {
		start();
		String opened = "";
		// These are all the item positions after the login row, with every header skipped.
		for (int i : new int[] { 3, 4, 6, 8, 9, 11, 12 }) {
			Intent intent = tap(i);
			ActionBarActivity screen = open(intent).get();
			// Each entry joins the class name without "Activity", the title extra and the title
			// shown in the bar.
			opened += screen.getClass().getSimpleName().replace("Activity", "") + intent.getStringExtra("title") + screen.getSupportActionBar().getTitle() + ",";
		}
		// Position 6 passes no extra, yet its bar still shows a title, so that title does not come
		// from BaseFragmentActivity.
		assertEquals("Messageset消息设置消息设置,Shake摇一摇摇一摇,Xwdtnull新闻动态,Weibo新浪微博新浪微博,Weibo腾讯微博腾讯微博,"
				+ "Suggestion意见反馈意见反馈,Version版本更新版本更新,", opened);
	}

	@Test
	public void loginElsewhereShowsOnResumeAndOpensUser() throws Exception {
		start();
		// a login elsewhere stores it encrypted
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES.KEY.getBytes(), "AES"));
		store(Base64.encodeToString(cipher.doFinal("lisi".getBytes()), 0));
		// The list must pick up the new id on resume alone, without the screen being recreated.
		more.pause().resume();
		assertTrue(rows().startsWith("|lisi,"));
		// Once logged in, the first row starts no activity and opens the user dialog instead.
		assertNull(tap(1));
		// The dialog message is the decrypted id, checking the round trip through
		// UserDialogFragment.
		assertEquals("lisi", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void sectionTapDoesNothing() throws Exception {
		start();
		// Position 0 is a header, so tapping it must start nothing.
		assertNull(tap(0));
	}
}
