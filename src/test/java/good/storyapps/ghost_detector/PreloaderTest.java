/*
 * Checks Preloader and the guards around it: Preloader sets a_preload and loads an interstitial,
 * Menu and BeforeCamera send the user to Preloader or Menu when a_preload or the pick is missing,
 * and ads_was_show flips between 0 and 1 as screens open.
 */
package good.storyapps.ghost_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The first screen, leaving the menu, the guards and the interstitials.
 */
public class PreloaderTest extends ScreenTest {

	@Test
	public void start_requests_interstitial_and_opens_menu() {
		Preloader preloader = Robolectric.setupActivity(Preloader.class);
		assertEquals(1, MainParams.a_preload);
		// InterstitialAd sets its loaded flag as soon as loadAd is called, so the ad is ready
		// right after onCreate.
		assertTrue(Preloader.interstitial.isLoaded());
		preloader.findViewById(R.id.go_menu).performClick();
		assertEquals(Menu.class.getName(), next_started(preloader));
	}

	@Test
	public void menu_back_button_and_key_open_preloader() {
		Robolectric.setupActivity(Preloader.class);
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(R.id.back).performClick();
		assertEquals(Preloader.class.getName(), next_started(menu));
		// The back button opens Preloader without showing an ad, while the back key also shows the
		// interstitial and sets ads_was_show to 1.
		assertEquals(0, MainParams.ads_was_show);
		press_back(menu);
		assertEquals(Preloader.class.getName(), next_started(menu));
		assertEquals(1, MainParams.ads_was_show);
	}

	@Test
	public void screens_before_preloader_or_pick_are_sent_back() {
		assertEquals(Preloader.class.getName(), next_started(Robolectric.setupActivity(Menu.class)));
		// a_preload is still 0, so even with a pick BeforeCamera goes to Preloader; once a_preload
		// is set but no pick exists it goes to Menu.
		Menu.selectedPic = 0;
		assertEquals(Preloader.class.getName(), next_started(Robolectric.setupActivity(BeforeCamera.class)));
		MainParams.a_preload = 1;
		Menu.selectedPic = null;
		assertEquals(Menu.class.getName(), next_started(Robolectric.setupActivity(BeforeCamera.class)));
	}

	@Test
	public void interstitial_shows_every_other_screen() {
		// Before any Preloader onCreate the static interstitial is null, so this call shows
		// nothing and leaves ads_was_show at 0.
		new Preloader().showInterstitial();
		assertEquals(0, MainParams.ads_was_show);
		Robolectric.setupActivity(Preloader.class);
		Robolectric.setupActivity(Menu.class);
		assertEquals(1, MainParams.ads_was_show);
		// showInterstitial requests a new ad after showing, so the interstitial is ready again for
		// the next screen.
		assertTrue(Preloader.interstitial.isLoaded());
		Menu.selectedPic = 0;
		Robolectric.setupActivity(BeforeCamera.class);
		// Opening BeforeCamera sets ads_was_show back to 0, and the next Menu shows the ad again,
		// so ads alternate between screens.
		assertEquals(0, MainParams.ads_was_show);
		Robolectric.setupActivity(Menu.class);
		assertEquals(1, MainParams.ads_was_show);
	}
}
