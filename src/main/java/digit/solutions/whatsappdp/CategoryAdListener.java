/*
 * Shows the category screen's interstitial once it loads, reaching the ad through the click
 * listener that created this listener.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

// Loadig Ads
class CategoryAdListener extends AdListener
{
    final CategoryItemClickListener listener;

    CategoryAdListener(CategoryItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded()
    {
        if (listener.activity.interstitialAd.isLoaded())
        {
            listener.activity.interstitialAd.show();
        }
    }
}
