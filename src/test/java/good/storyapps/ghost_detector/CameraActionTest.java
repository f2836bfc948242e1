/*
 * Runs CameraAction with or without a camera feature and checks that the preview starts only when
 * the surface callback fires, that pausing releases the camera and drops the preview while
 * resuming adds a new one, that the capture animation starts at once and the picture animation
 * only after BeforeCamera.time_seconds, and that both back paths lead to BeforeCamera.
 */
package good.storyapps.ghost_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The camera preview, the overlay animations and going back.
 */
public class CameraActionTest extends ScreenTest {

	/**
	 * Declares the camera feature and, when wanted, one camera with id 0; picture 2 is picked,
	 * which the delay test expects to play as animation3.
	 */
	ActivityController<CameraAction> open(boolean camera) {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, camera);
		if (camera) ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		MainParams.a_preload = 1;
		Menu.selectedPic = 2;
		return Robolectric.buildActivity(CameraAction.class).setup();
	}

	@Test
	public void preview_runs_under_overlay_and_follows_pause_and_resume() {
		ActivityController<CameraAction> controller = open(true);
		FrameLayout frame = controller.get().findViewById(R.id.layout);
		CameraPreview preview = (CameraPreview) frame.getChildAt(0);
		Camera camera = controller.get().mCamera;
		// Setup alone does not start the preview: the fake holder only calls its callbacks when
		// told, as the loop below does.
		assertFalse(shadowOf(camera).isPreviewing());
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(holder, shadowOf(camera).getPreviewDisplay());

		// Pausing releases the camera and removes the preview, leaving three children; resuming
		// adds a fresh preview at index 0, making four.
		controller.pause();
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(3, frame.getChildCount());
		controller.resume();
		assertEquals(4, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof CameraPreview);
	}

	@Test
	public void runs_without_camera() {
		ActivityController<CameraAction> controller = open(false);
		// With no camera feature mCamera stays null, and pause and resume add no preview, so the
		// layout keeps three children.
		assertNull(controller.get().mCamera);
		controller.pause().resume();
		assertEquals(3, ((FrameLayout) controller.get().findViewById(R.id.layout)).getChildCount());
	}

	@Test
	public void capture_runs_at_once_and_picture_after_delay() {
		BeforeCamera.time_seconds = 3;
		// start is read before setup so the 3 s delay is measured from when the screen was opened.
		long start = SystemClock.uptimeMillis();
		CameraAction screen = open(false).get();
		ImageView picture = screen.findViewById(R.id.imageView1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(((AnimationDrawable) ((ImageView) screen.findViewById(R.id.imageView2)).getDrawable()).isRunning());
		// Idling up to start + 2999 ms stops 1 ms short of the 3000 ms delay, so the picture must
		// still be empty.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
		assertNull(picture.getDrawable());
		// Another 3000 ms runs well past start + 3000, so the delayed picture has been set and its
		// animation started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(R.drawable.animation3, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) picture.getDrawable()).isRunning());
	}

	@Test
	public void picture_choice_lost_with_the_process_leaves_no_animation() {
		CameraAction screen = open(false).get();
		// Clearing the pick after setup copies a process that lost Menu.selectedPic before the
		// delayed picture runs; imageView1 must then stay without a drawable.
		Menu.selectedPic = null;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNull(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable());
	}

	@Test
	public void back_button_and_key_open_before_camera() {
		CameraAction screen = open(false).get();
		screen.findViewById(R.id.back).performClick();
		assertEquals(BeforeCamera.class.getName(), next_started(screen));
		press_back(screen);
		assertEquals(BeforeCamera.class.getName(), next_started(screen));
	}
}
