package digit.solutions.whatsappdp;

import android.content.Intent;

import com.google.android.gms.ads.d_2;

/**
 * Builds the splash interstitial, then opens CategoryActivity and finishes the splash right away
 * without waiting for the ad.
 */
class SplashRunnable implements Runnable {
    final SplashScreen splashScreen;

    SplashRunnable(SplashScreen screen) {
        splashScreen = screen;
    }

    public void run() {
        splashScreen.interstitialAd = new com.google.android.gms.ads.j(splashScreen);
        splashScreen.interstitialAd.a("ca-app-pub-0000000000000000/1111111111");
        d_2 adRequest = (new com.google.android.gms.ads.f()).a();
        splashScreen.interstitialAd.a(adRequest);
        // The listener is attached after the load request; it shows the ad once loading completes.
        splashScreen.interstitialAd.a(new SplashAdListener(this));
        Intent intent = new Intent(splashScreen, CategoryActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
