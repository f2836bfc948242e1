// Stand-in for the ad service's InterstitialAd, which no registry here serves: loadAd makes it
// ready and show() uses it up; it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest request) {
		// Ready at once, without network loading.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
