package digit.solutions.whatsappdp;

class FavoriteAdListener extends com.google.android.gms.ads.a_2 {
    final FavoriteClickListener favoriteListener;

    FavoriteAdListener(FavoriteClickListener listener) {
        favoriteListener = listener;
    }

    public void a() {
        // Shows the interstitial only once it has loaded.
        if(favoriteListener.activity.interstitialAd.a()) {
            favoriteListener.activity.interstitialAd.b();
        }

    }
}
