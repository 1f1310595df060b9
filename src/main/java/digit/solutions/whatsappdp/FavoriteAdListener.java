/*
 * Ad callback attached by FavoriteClickListener; once the interstitial it requested finishes
 * loading, it shows the ad held in the activity's interstitialAd field, checking isLoaded first.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

class FavoriteAdListener extends AdListener {
    final FavoriteClickListener favoriteListener;

    FavoriteAdListener(FavoriteClickListener listener) {
        favoriteListener = listener;
    }

    public void onAdLoaded() {
        if(favoriteListener.activity.interstitialAd.isLoaded()) {
            favoriteListener.activity.interstitialAd.show();
        }

    }
}
