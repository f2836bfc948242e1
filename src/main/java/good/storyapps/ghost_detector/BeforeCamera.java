/*
 * Screen shown after a picture is chosen, where the user sets a delay of 1 to 99 seconds, sees the
 * chosen picture and a banner ad, and starts CameraAction. On creation it either starts Preloader
 * (when a_preload is 0) or asks the static Preloader to show an interstitial. If Menu.selectedPic
 * is null it sends the user to Menu and sets up no views. The delay lives in the static
 * time_seconds, which CameraAction reads as the wait before its picture animation.
 */
package good.storyapps.ghost_detector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BeforeCamera extends Activity {

	ImageView img_prestart;
	TextView text_view_sec;
	/**
	 * Static so the delay outlives this screen and reaches CameraAction; plus_sec and minus_sec
	 * keep it within 1..99.
	 */
	public static Integer time_seconds = 1;
	Intent play_game;
	Intent go_gp;
	public static Preloader preloader = new Preloader();
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.before_camera);
	      
	      if (MainParams.a_preload == 0){
				startActivity(new Intent(this, Preloader.class));
			}  
			else{
				// A nonzero flag skips this one showing and is cleared, so the next entry shows
				// the interstitial again.
				if (MainParams.ads_was_show == 0){
					preloader.showInterstitial();
				}
				else{
					MainParams.ads_was_show = 0;
				}
			}
			
	      // On this path play_game, go_gp and text_view_sec stay null.
	      if (Menu.selectedPic == null){
				startActivity(new Intent(this, Menu.class));
	      }
		else{
	      play_game = new Intent(this, CameraAction.class);
	      go_gp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:SamplePublisher"));
			
	      img_prestart = findViewById(R.id.img_prestart);
	      text_view_sec = findViewById(R.id.text_view_sec);
	      text_view_sec.setText("01");
	      // Pads to two digits: 7 shows "07", 12 shows "12"; plus_sec and minus_sec format the
	      // same way.
	      if (time_seconds < 10) 
	    	  text_view_sec.setText("0"+time_seconds);
	      else
	    	  text_view_sec.setText(""+time_seconds);
		  
		set_pic_and_params();
	      
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		}
	}
	
	private void set_pic_and_params(){
		// Unboxes selectedPic; 0..5 pick img1..img6, and any other value leaves the layout's own
		// image.
		switch(Menu.selectedPic){
		case 0:
			img_prestart.setImageResource(R.drawable.img1);
			break;
		case 1: 
			img_prestart.setImageResource(R.drawable.img2);
			break;
		case 2: 
			img_prestart.setImageResource(R.drawable.img3);
			break;
		case 3:
			img_prestart.setImageResource(R.drawable.img4);
			break;
		case 4:
			img_prestart.setImageResource(R.drawable.img5);
			break;
		case 5:
			img_prestart.setImageResource(R.drawable.img6);
			break;
		}
	}
	
	public void plus_sec(View view) {
		time_seconds++;
		// Clamp after the step: 99 + 1 = 100 is set back to 99.
		if (time_seconds >= 99) time_seconds = 99;
		if (time_seconds < 10) 
			  text_view_sec.setText("0"+time_seconds);
		  else
			  text_view_sec.setText(""+time_seconds);
	}
	
	public void minus_sec(View view) {
		time_seconds--;
		// 1 - 1 = 0 is set back to 1, so the delay never drops below one second.
		if (time_seconds <= 0) time_seconds = 1;
		if (time_seconds < 10) 
			  text_view_sec.setText("0"+time_seconds);
		  else
			  text_view_sec.setText(""+time_seconds);
	}
	
	public void more_games(View view) {
		startActivity(go_gp);
	}
	
	public void back_menu(View view) {
		startActivity(new Intent(this, Menu.class));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Menu.class));
	}
	
	public void play_game(View view) {
		startActivity(play_game);
	}
}
