package digit.solutions.whatsappdp;

class PageAdListener extends com.google.android.gms.ads.a_2 {
    final PageChangeListener listener;

    PageAdListener(PageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    public void a() {
        // Shows the interstitial only if it has loaded.
        if(listener.activity.interstitialAd.a()) {
            listener.activity.interstitialAd.b();
        }

    }
}
