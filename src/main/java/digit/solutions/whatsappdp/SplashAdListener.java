package digit.solutions.whatsappdp;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
    final SplashRunnable splashRunnable;

    SplashAdListener(SplashRunnable runnable) {
        splashRunnable = runnable;
    }

    public void a() {
        // Shows the ad only if it finished loading; otherwise nothing happens.
        if(splashRunnable.splashScreen.interstitialAd.a()) {
            splashRunnable.splashScreen.interstitialAd.b();
        }

    }
}
