// Stand-in for the ad service's AdListener, which no registry here serves: hears that an ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
