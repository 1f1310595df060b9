/*
 * Shows the splash layout and posts a SplashRunnable on a main-thread Handler to move on after
 * SPLASH_DELAY milliseconds.
 */
package digit.solutions.whatsappdp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher screen; SplashRunnable opens the categories after a short delay.
 */
public class SplashScreen extends Activity {
    /**
     * In milliseconds; AppTest advances the main looper by exactly this long and then expects
     * CategoryActivity started and the splash finishing.
     */
    static final int SPLASH_DELAY = 2000;
    InterstitialAd interstitialAd;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.splash_layout);
        new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY);
    }
}
