// Stand-in for Google Mobile Ads' listener: no ad is ever loaded, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
