/*
 * Runs one check on both Setting and Setting2. A first instance must show the defaults, save the
 * radio choice at once and save the check boxes on OK. A second instance must then restore what
 * was saved. The helpers box, prefs and pressOk are package-private so the other tests here can
 * reuse them.
 */
package com.Beldaria.USFlagZipperLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingRestoresAndSavesOptions() {
		restoreChooseAndSave(Setting.class);
	}

	@Test
	public void setting2RestoresAndSavesOptions() {
		restoreChooseAndSave(Setting2.class);
	}

	private static void restoreChooseAndSave(Class<? extends Activity> screen) {
		Activity first = Robolectric.buildActivity(screen).setup().get();
		// Unset reads as checked and theme 0.
		for (int id : new int[] { R.id.shortcut, R.id.screen_lock, R.id.soundcb, R.id.quicklink }) {
			assertTrue(box(first, id).isChecked());
		}
		assertTrue(((RadioButton) first.findViewById(R.id.radio0)).isChecked());

		((RadioButton) first.findViewById(R.id.radio2)).setChecked(true);
		// The radio index is saved as soon as the button is checked, before OK; the default of -1
		// shows when nothing was written.
		assertEquals(2, prefs("MY_SHARED_PREF").getInt("SAVED_RADIO_BUTTON_INDEX", -1));

		box(first, R.id.screen_lock).setChecked(false);
		box(first, R.id.soundcb).setChecked(false);
		pressOk(first);
		// Each read uses the opposite of the expected value as its default, so a key that OK never
		// wrote fails its assertion.
		assertFalse(prefs("MY_SHARED_PREF_lock").getBoolean("SCREEN", true));
		assertFalse(prefs("MY_SHARED_PREF_sound").getBoolean("SOUND", true));
		assertTrue(prefs("MY_SHARED_PREF_shortcut").getBoolean("SHORTCUT", false));
		assertTrue(prefs("MY_SHARED_PREF_quicklink").getBoolean("QUICKLINK", false));
		// Screen lock unticked: OK only closes the screen.
		assertTrue(first.isFinishing());
		assertNull(shadowOf(first).getNextStartedActivity());

		// A fresh instance reads the same preference files, which keep their values across
		// activities within one test.
		Activity second = Robolectric.buildActivity(screen).setup().get();
		assertFalse(box(second, R.id.screen_lock).isChecked());
		assertFalse(box(second, R.id.soundcb).isChecked());
		assertTrue(box(second, R.id.shortcut).isChecked());
		assertTrue(((RadioButton) second.findViewById(R.id.radio2)).isChecked());

		box(second, R.id.screen_lock).setChecked(true);
		pressOk(second);
		assertTrue(prefs("MY_SHARED_PREF_lock").getBoolean("SCREEN", false));
		// With screen lock ticked again, OK must start ScreenLockActivity and also close the
		// settings screen.
		Intent lock = shadowOf(second).getNextStartedActivity();
		assertEquals(ScreenLockActivity.class.getName(), lock.getComponent().getClassName());
		assertTrue(second.isFinishing());
	}

	/**
	 * The cast throws if the id belongs to a view that is not a CheckBox.
	 */
	static CheckBox box(Activity activity, int id) {
		return (CheckBox) activity.findViewById(id);
	}

	static SharedPreferences prefs(String file) {
		// Reads through the application context in MODE_PRIVATE, the mode the screens use for
		// these files.
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	static void pressOk(Activity activity) {
		View ok = activity.findViewById(R.id.button1);
		// A down and then an up inside the button make it click the way a real tap does. Both
		// events carry the same time, so no long press is seen.
		long now = SystemClock.uptimeMillis();
		ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		ok.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}
}
