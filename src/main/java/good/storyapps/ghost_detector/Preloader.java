package good.storyapps.ghost_detector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The first screen: marks the preloader as run and requests the interstitial that the other
 * screens show through their own Preloader instances.
 */
public class Preloader extends Activity {
	/**
	 * Static, as Menu and BeforeCamera call showInterstitial on instances that never ran onCreate.
	 */
	static InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preloader);
		// Menu and BeforeCamera send the user back here while this is still 0.
		MainParams.a_preload = 1;
		// Each creation of this screen replaces the shared interstitial.
		interstitial = new InterstitialAd(getApplicationContext());
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the interstitial when one is ready, marks it as shown and requests the next one.
	 */
	public void showInterstitial() {
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
			MainParams.ads_was_show = 1;
			// The next one is requested at once, so a later screen can find one loaded.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	public void go_menu(View view) {
		startActivity(new Intent(this, Menu.class));
	}
}
