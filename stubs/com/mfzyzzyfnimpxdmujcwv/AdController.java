// Stand-in for the AdController ad library: it loads and shows nothing.
package com.mfzyzzyfnimpxdmujcwv;

import android.content.Context;

public class AdController {
	public AdController(Context context, String adUnitId) {
	}

	public void loadAd() {
	}
}
