/*
 * Answers screen-off, screen-on and boot-completed broadcasts by opening ScreenLockActivity in a
 * new task, and records screen state in a public static flag.
 */
package com.Beldaria.iphonescreenlock.security.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.Beldaria.USFlagZipperLock.ScreenLockActivity;

public class ScreenReceiver extends BroadcastReceiver {
	
	//Initially screen is on
	public static boolean screenOn = true;


	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			screenOn = false;
			Intent in = new Intent(context, ScreenLockActivity.class);
			// A receiver's context is not an activity, so starting one from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
			Log.d("Screen Test", "OFF");
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			screenOn = true;
			Intent in = new Intent(context, ScreenLockActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
			Log.d("Screen Test", "ON");
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			//launch activity
			Intent in = new Intent(context, ScreenLockActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
		}

	}
}
