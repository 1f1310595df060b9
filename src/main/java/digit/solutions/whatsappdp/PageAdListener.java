/*
 * Ad callback attached by PageChangeListener; when the interstitial finishes loading, it is shown
 * through the activity's interstitialAd field if isLoaded reports true.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

class PageAdListener extends AdListener {
    final PageChangeListener listener;

    PageAdListener(PageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    public void onAdLoaded() {
        if(listener.activity.interstitialAd.isLoaded()) {
            listener.activity.interstitialAd.show();
        }

    }
}
