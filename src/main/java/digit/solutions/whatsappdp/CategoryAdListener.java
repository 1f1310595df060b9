package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

// Loadig Ads
class CategoryAdListener extends AdListener
{
    /**
     * The field holds the click listener, whose activity owns the interstitial.
     */
    final CategoryItemClickListener activity;

    CategoryAdListener(CategoryItemClickListener activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        if (activity.activity.interstitialAd.isLoaded())
        {
            activity.activity.interstitialAd.show();
        }
    }
}
