package com.Beldaria.USFlagZipperLock;

import android.content.Context;

/**
 * The app's lock preferences; the settings screens create it with their activity.
 */
public class AppLockerPreference {
	public AppLockerPreference(Context context) {
	}
}
