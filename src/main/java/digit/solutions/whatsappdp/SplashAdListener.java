/*
 * Ad callback attached by SplashRunnable; once the interstitial has loaded, it shows the ad held
 * in the SplashScreen's interstitialAd field.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashRunnable splashRunnable;

    SplashAdListener(SplashRunnable runnable) {
        splashRunnable = runnable;
    }

    public void onAdLoaded() {
        if(splashRunnable.splashScreen.interstitialAd.isLoaded()) {
            splashRunnable.splashScreen.interstitialAd.show();
        }

    }
}
