/*
 * Static flags that Menu and BeforeCamera read for preloading and interstitials.
 */
package good.storyapps.ghost_detector;

public class MainParams {
	public static int a_preload = 0;
	public static int if_car = 0;
	public static int ads_was_show = 0; //0 - not was show	
}
