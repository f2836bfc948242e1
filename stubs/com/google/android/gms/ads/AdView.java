// Stand-in for the ad service's banner AdView, which no registry here serves: it keeps the request
// it is given, shows a plain grey banner and tells its listener that the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener listener;
	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public AdListener getAdListener() {
		return listener;
	}

	public AdRequest getAdRequest() {
		return request;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		setBackgroundColor(0xFFB0BEC5);
		// Reports loaded at once, unlike the real network load.
		if (listener != null) listener.onAdLoaded();
	}
}
