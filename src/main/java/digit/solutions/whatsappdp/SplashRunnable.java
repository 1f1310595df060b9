/*
 * Ends the splash screen: it starts an interstitial request, then opens CategoryActivity and
 * finishes SplashScreen without waiting for the ad.
 */
package digit.solutions.whatsappdp;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class SplashRunnable implements Runnable {
    final SplashScreen splashScreen;

    SplashRunnable(SplashScreen screen) {
        splashScreen = screen;
    }

    public void run() {
        splashScreen.interstitialAd = new InterstitialAd(splashScreen);
        splashScreen.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        splashScreen.interstitialAd.loadAd(adRequest);
        // The ad loads after this method returns. SplashAdListener shows it whenever loading
        // completes, by which time CategoryActivity is already starting.
        splashScreen.interstitialAd.setAdListener(new SplashAdListener(this));
        Intent intent = new Intent(splashScreen, CategoryActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
