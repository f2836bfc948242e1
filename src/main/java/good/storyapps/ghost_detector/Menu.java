/*
 * Picture selection screen. On creation it starts Preloader or shows an interstitial by the same
 * rule as BeforeCamera. set_pic maps the six buttons to selectedPic 0..5 and opens BeforeCamera.
 * Both back paths start Preloader and show an interstitial unless ads_was_show is set, in which
 * case they clear it.
 */
package good.storyapps.ghost_detector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Menu extends Activity {
	/**
	 * Boxed so null can mean no choice yet; BeforeCamera and CameraAction read it.
	 */
	public static Integer selectedPic;
	public static Preloader preloader = new Preloader();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.menu);
			
			if (MainParams.a_preload == 0){
				startActivity(new Intent(this, Preloader.class));
			}
			else{
				if (MainParams.ads_was_show == 0){
					preloader.showInterstitial();
				}
				else{
					MainParams.ads_was_show = 0;
				}
			}		
	}

	
	public void set_pic(View view) {    
	    // An unmatched id keeps the previous selectedPic, and go_play still runs.
	    switch(view.getId()){  
        case R.id.a1:
        	selectedPic = 0;
        	break;  
        case R.id.a2:
        	selectedPic = 1;
        	break;  
        case R.id.a3:
        	selectedPic = 2;
        	break; 
        case R.id.a4:
        	selectedPic = 3;
        	break;
        case R.id.a5:
        	selectedPic = 4;
        	break;
        case R.id.a6:
        	selectedPic = 5;
        	break;
	    }
	    go_play();
	}
	
	public void go_play() {
		startActivity(new Intent(this, BeforeCamera.class));
	}
	
	public void back(View view) {
		startActivity(new Intent(this, Preloader.class));
		if (MainParams.ads_was_show == 0){
			preloader.showInterstitial();
		}
		else{
			MainParams.ads_was_show = 0;
		}
	}
		
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Preloader.class));
		if (MainParams.ads_was_show == 0){
			preloader.showInterstitial();
		}
		else{
			MainParams.ads_was_show = 0;
		}
	}
}
