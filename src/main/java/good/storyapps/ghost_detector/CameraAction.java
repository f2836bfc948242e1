/*
 * Camera screen that puts a live preview from the first camera behind its overlays and plays two
 * frame animations. The capture animation starts right after creation, and the picture's animation
 * starts BeforeCamera.time_seconds seconds later. The camera is opened and its preview view added
 * in onResume, then stopped, released and removed in onPause, so it is held only while the screen
 * is in front. Back, by key or button, returns to BeforeCamera.
 */
package good.storyapps.ghost_detector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CameraAction extends Activity {

	CameraPreview preview;
	Camera mCamera; 
	FrameLayout mFrame;
	Intent intent;
	Context mContext;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_action);
		start_picture_animation();
		start_capture_animation();
		intent= getIntent();
		mContext = this;
	}
    private void start_capture_animation(){
        Handler handler = new Handler();     
        // The 1 ms post runs this on the main looper after onCreate returns; capture1 must be an
        // AnimationDrawable or the cast throws.
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ImageView iv2 = findViewById(R.id.imageView2);
				iv2.setImageResource(R.drawable.capture1);
		        AnimationDrawable anim2 = (AnimationDrawable) iv2.getDrawable();
		        anim2.start();
			}
		}, 1);
	}
	
	private void start_picture_animation(){
	    Handler handler = new Handler();     
	    handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ImageView iv = findViewById(R.id.imageView1);			
				// Null when the process was restarted on this screen; then no animation runs.
				if (Menu.selectedPic == null) return;
				switch(Menu.selectedPic){
					case 0:
						iv.setImageResource(R.drawable.animation1);
						// Cases 0, 1, 3 and 5 stretch to the view's bounds; 2 and 4 keep the
						// layout's scale type.
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						break;
					case 1: 
						iv.setImageResource(R.drawable.animation2);
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						break;
					case 2: 
						iv.setImageResource(R.drawable.animation3);
						break;
					case 3: 
						iv.setImageResource(R.drawable.animation4);
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						break;
					case 4: 
						iv.setImageResource(R.drawable.animation5);
						break;
					case 5: 
						iv.setImageResource(R.drawable.animation6);
						iv.setScaleType(ImageView.ScaleType.FIT_XY);
						break;
				}
		        AnimationDrawable anim = (AnimationDrawable) iv.getDrawable();
		        anim.start();
			}
		}, BeforeCamera.time_seconds * 1000);
	}
	
	// Opens the first camera, or returns null if none is available
	private Camera openCamera(){
		int cameraCount = 0;
		Camera cam = null;
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return null;
		}
		else {
			cameraCount = Camera.getNumberOfCameras();
			if (cameraCount > 0) {
				// An exception from Camera.open is swallowed, so a busy camera also yields null.
				try {
					cam = Camera.open(0);
				} catch (Exception e) {/*ignore*/}
			}
		}
		return cam;
	}	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Null when onResume found no camera; the preview is stopped before release, and the
	    // fields are cleared so the next onResume starts fresh.
	    if (mCamera != null) {
	        mCamera.stopPreview();
	        mCamera.release();
	        mFrame.removeView(preview);
	        mCamera = null;
	        preview =null;
	    }

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reopened on every resume because onPause released it.
		mCamera = openCamera();
		if (mCamera != null){
			preview = new CameraPreview(this, mCamera);
			mFrame = findViewById(R.id.layout);
			// Index 0 draws the preview beneath any children already in the frame.
			mFrame.addView(preview,0);
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, BeforeCamera.class));
	}
	
	public void back(View view) {
		startActivity(new Intent(this, BeforeCamera.class));
	}
}
