package good.storyapps.ghost_detector;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Resets the app's static state, which lives on between tests, and starts each test as after a fresh launch.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	@Before
	public void reset_app() {
		MainParams.a_preload = 0;
		MainParams.ads_was_show = 0;
		Menu.selectedPic = null;
		BeforeCamera.time_seconds = 1;
		// A loaded interstitial left from an earlier test would otherwise let showInterstitial
		// show it.
		Preloader.interstitial = null;
	}

	static String next_started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void press_back(Activity activity) {
		// Both down and up are sent, since back handling may act on either.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
