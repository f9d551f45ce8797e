/*
 * Drives the zipper SeekBar by hand and checks three things: only progress at its maximum finishes
 * ScreenLockActivity, a back press does not, and the activity closes at once when the saved
 * screen-lock setting is off.
 */
package com.Beldaria.USFlagZipperLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockActivityTest {

	@Test
	public void onlyAFullPullUnlocks() {
		ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
		SeekBar zipper = (SeekBar) lock.findViewById(R.id.zipper);

		// One step short of the maximum must spring back to 0 and leave the lock open.
		pull(zipper, zipper.getMax() - 1);
		assertEquals(0, zipper.getProgress());
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(lock.isFinishing());

		pull(zipper, zipper.getMax());
		assertTrue(lock.isFinishing());
	}

	@Test
	public void closesAtOnceWhenLockIsOff() {
		// commit writes at once, so the value is in place before onCreate reads it.
		SettingsTest.prefs("MY_SHARED_PREF_lock").edit().putBoolean("SCREEN", false).commit();
		assertTrue(Robolectric.buildActivity(ScreenLockActivity.class).setup().get().isFinishing());
	}

	private static void pull(SeekBar zipper, int progress) {
		// Setting progress from code never calls onStopTrackingTouch, so pull replays a drag
		// itself in order: touch down, move, release.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(zipper).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(zipper);
		zipper.setProgress(progress);
		listener.onStopTrackingTouch(zipper);
	}
}
