package com.Beldaria.USFlagZipperLock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenStateReceiver extends BroadcastReceiver {
	// this field will indicate the state of the phone's screen
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			// When the screen goes off, show the lock screen and set my field
			// to false
			wasScreenOn = false;
			Intent i = new Intent(context, ScreenLockActivity.class);
			// NEW_TASK is required because a receiver's context is not an activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			// When the screen goes on, set my flag to true

			wasScreenOn = true;
			Intent j = new Intent(context, ScreenLockActivity.class);
			j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			// After a reboot, show the lock screen

			Intent k = new Intent(context, ScreenLockActivity.class);
			k.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(k);
		}
	}
}
