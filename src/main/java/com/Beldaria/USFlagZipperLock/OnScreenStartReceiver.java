/*
 * Passes the context to startTheActivity when the screen is switched on, and keeps one lazily
 * created static instance that getRecevier hands out.
 */
package com.Beldaria.USFlagZipperLock;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnScreenStartReceiver extends BroadcastReceiver{
	public static OnScreenStartReceiver mReceiver= null;
	public static OnScreenStartReceiver getRecevier() {
		// The first call creates the instance, and every later call returns that same object.
		if (mReceiver == null) {
			mReceiver = new OnScreenStartReceiver();
		}
		return mReceiver;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Only ACTION_SCREEN_ON is handled. Any other action this receiver gets is ignored.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
		   
			// the screen was switched on
			startTheActivity(context);
			 
		}
	}
	
	public void startTheActivity(Context context)
	{
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		
	}
}
