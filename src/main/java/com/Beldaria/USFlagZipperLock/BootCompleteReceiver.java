package com.Beldaria.USFlagZipperLock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Locking counts as on when nothing has been stored under this key yet, such as right after
 * install.
 */
public class BootCompleteReceiver extends BroadcastReceiver {
	@Override
	// When the cellPhone restarts, this will override to
	// start ScreenLockActivity
	public void onReceive(Context context, Intent intent) {
		android.content.SharedPreferences pref = context
				.getSharedPreferences("AUTHENTICATION_FILE_NAME", 0);
		boolean isLockingEnabled = pref.getBoolean("MY_SHARED_PREF_lock",
				true);
		if (isLockingEnabled) {

			context.startService(new Intent(context,
					ScreenLockActivity.class));
		}
	}
}
