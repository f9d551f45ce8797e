package com.Beldaria.USFlagZipperLock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.Beldaria.iphonescreenlock.security.services.UpdateServices;

/**
 * Locking counts as on when nothing has been stored under this key yet, such as right after
 * install.
 */
public class BootCompleteReceiver extends BroadcastReceiver {
	@Override
	// When the cellPhone restarts, this will override to
	// start UpdateServices, which shows the lock when the screen goes off
	public void onReceive(Context context, Intent intent) {
		SharedPreferences pref = context
				.getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE);
		boolean isLockingEnabled = pref.getBoolean("SCREEN",
				true);
		if (isLockingEnabled) {

			context.startService(new Intent(context,
					UpdateServices.class));
		}
	}
}
