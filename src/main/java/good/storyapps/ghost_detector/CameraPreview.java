/*
 * Shows a camera's live preview on a SurfaceView: the constructor registers the view as its own
 * holder callback, so whenever the surface is created or changed the camera is bound to the holder
 * and its preview started, while surfaceDestroyed does nothing.
 */
package good.storyapps.ghost_detector;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the camera's preview on its surface; CameraAction stops and releases the camera itself.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private Camera mCamera;

	public CameraPreview(Context context, Camera camera) {
		super(context);
		mCamera = camera;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		start_preview(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// A changed holder with no surface has nothing to draw on, so the running preview is left
		// alone.
		if (holder.getSurface() == null) return;
		mCamera.stopPreview();
		start_preview(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	private void start_preview(SurfaceHolder holder) {
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (IOException e) {/*ignore*/}
	}
}
