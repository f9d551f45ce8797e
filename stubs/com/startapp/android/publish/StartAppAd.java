// Stand-in for StartApp's ad: it loads and shows nothing, and leaves a back press to its caller.
// It is created in a field initializer, before the activity has a context, so it keeps no context.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void init(Activity activity, String devId, String appId) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}

	public void onBackPressed() {
	}
}
