/*
 * AdListener for BeforeCamera's banner; it stores its context and keeps default callbacks.
 */
package good.storyapps.ghost_detector;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
      this.mContext = context;
    }
}
