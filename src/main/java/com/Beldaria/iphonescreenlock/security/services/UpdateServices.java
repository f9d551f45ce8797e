package com.Beldaria.iphonescreenlock.security.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Watches the screen while it runs: Android delivers screen off and on only to a receiver
 * registered at run time, so ScreenReceiver is registered here.
 */
public class UpdateServices extends Service {
	private final ScreenReceiver mReceiver = new ScreenReceiver();

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(mReceiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
