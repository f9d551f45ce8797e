/*
 * Checks with Robolectric how the lock is armed: the start activity and a boot broadcast each
 * start UpdateServices, and while that service is created, a screen-off broadcast starts
 * ScreenLockActivity. Every broadcast goes through the broadcast helper, which runs the main
 * looper so receivers have finished before any assertion.
 */
package com.Beldaria.USFlagZipperLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.Beldaria.iphonescreenlock.security.services.ScreenReceiver;
import com.Beldaria.iphonescreenlock.security.services.UpdateServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startScreenLockStartsServiceAndCloses() {
		Activity start = Robolectric.buildActivity(StartScreenLock.class).setup().get();
		assertEquals(UpdateServices.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void screenOffOpensLockOnlyWhileServiceRuns() {
		ServiceController<UpdateServices> service = Robolectric.buildService(UpdateServices.class).create();
		// The flag is set first because the screen-off broadcast is expected to clear it.
		ScreenReceiver.screenOn = true;
		broadcast(Intent.ACTION_SCREEN_OFF);
		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(ScreenLockActivity.class.getName(), lock.getComponent().getClassName());
		// A receiver or service has no activity task, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertFalse(ScreenReceiver.screenOn);

		// destroy runs onDestroy, which unregisters the receiver, so the second screen-off must
		// start no activity.
		service.destroy();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootStartsServiceUnlessSettingTurnedLockOff() {
		// With nothing saved yet, a boot is expected to start UpdateServices.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertEquals(UpdateServices.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		Activity setting = Robolectric.buildActivity(Setting.class).setup().get();
		// Unticking screen lock and pressing OK saves SCREEN as false, and after that a boot must
		// start no service.
		SettingsTest.box(setting, R.id.screen_lock).setChecked(false);
		SettingsTest.pressOk(setting);
		// Emptying the queue here means only a start caused by the second boot could be seen.
		shadowOf(app).clearStartedServices();
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedService());
	}

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		// sendBroadcast only queues delivery on the main looper, and idle runs it now.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
