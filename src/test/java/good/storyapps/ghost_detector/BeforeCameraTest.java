/*
 * Drives Menu and BeforeCamera under Robolectric: each picture button stores its index in
 * Menu.selectedPic and starts BeforeCamera, which shows the matching drawable, keeps a seconds
 * delay between 01 and 99 across instances, and starts CameraAction, a market search or Menu from
 * its controls. Each test begins from the static state ScreenTest resets.
 */
package good.storyapps.ghost_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Picking a picture, and the screen before the camera.
 */
public class BeforeCameraTest extends ScreenTest {
	/**
	 * BUTTONS[i] and PICTURES[i] pair up: clicking the i-th button picks index i, and BeforeCamera
	 * then shows the i-th drawable.
	 */
	static final int[] BUTTONS = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6};
	static final int[] PICTURES = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6};

	/**
	 * Opens BeforeCamera as if Preloader had run and picture pic were picked; without a_preload
	 * set the screen would send itself to Preloader instead.
	 */
	BeforeCamera open(int pic) {
		MainParams.a_preload = 1;
		Menu.selectedPic = pic;
		return Robolectric.setupActivity(BeforeCamera.class);
	}

	@Test
	public void picture_button_picks_and_opens_before_camera() {
		MainParams.a_preload = 1;
		Menu menu = Robolectric.setupActivity(Menu.class);
		for (int i = 0; i < BUTTONS.length; i++) {
			menu.findViewById(BUTTONS[i]).performClick();
			// Each click overwrites the earlier pick, so after button i the stored choice is
			// exactly i.
			assertEquals(i, (int) Menu.selectedPic);
			// getNextStartedActivity takes the intent off the queue, so each pass checks only the
			// start caused by its own click.
			assertEquals(BeforeCamera.class.getName(), next_started(menu));
		}
	}

	@Test
	public void shows_chosen_picture() {
		for (int i = 0; i < PICTURES.length; i++) {
			ImageView img = open(i).findViewById(R.id.img_prestart);
			assertEquals(PICTURES[i], shadowOf(img.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void delay_has_two_digits_floor_cap_and_is_kept() {
		BeforeCamera screen = open(0);
		TextView sec = screen.findViewById(R.id.text_view_sec);
		// ScreenTest sets time_seconds to 1, shown as 01; pressing minus at 1 leaves it at 01.
		assertEquals("01", sec.getText().toString());
		screen.findViewById(R.id.minus_sec).performClick();
		assertEquals("01", sec.getText().toString());
		for (int i = 0; i < 9; i++) screen.findViewById(R.id.plus_sec).performClick();
		assertEquals("10", sec.getText().toString());
		// Nine clicks give 10; 95 more would reach 105 but stop at 99.
		for (int i = 0; i < 95; i++) screen.findViewById(R.id.plus_sec).performClick();
		assertEquals("99", sec.getText().toString());
		screen.findViewById(R.id.minus_sec).performClick();
		// A newly opened screen shows 98, so the delay lives in the static time_seconds rather
		// than in one screen.
		TextView again = open(0).findViewById(R.id.text_view_sec);
		assertEquals("98", again.getText().toString());
	}

	@Test
	public void play_opens_camera() {
		BeforeCamera screen = open(0);
		screen.findViewById(R.id.play_game).performClick();
		assertEquals(CameraAction.class.getName(), next_started(screen));
	}

	@Test
	public void more_games_opens_market_search() {
		BeforeCamera screen = open(0);
		screen.findViewById(R.id.more_games).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:SamplePublisher", intent.getDataString());
	}

	@Test
	public void back_button_and_key_open_menu() {
		BeforeCamera screen = open(0);
		screen.findViewById(R.id.back_menu).performClick();
		assertEquals(Menu.class.getName(), next_started(screen));
		// press_back sends a key down and up; the back key must start Menu just like the button.
		press_back(screen);
		assertEquals(Menu.class.getName(), next_started(screen));
	}

	@Test
	public void banner_gets_request_and_listener() {
		AdView ad = open(0).findViewById(R.id.adView);
		// The screen's setup must have given the banner a request and a ToastAdListener.
		assertNotNull(ad.getAdRequest());
		assertTrue(ad.getAdListener() instanceof ToastAdListener);
	}
}
