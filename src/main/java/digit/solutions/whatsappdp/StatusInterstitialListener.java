/*
 * Shows the status list's interstitial once it loads. It reaches the ad through the click
 * listener's activity, so it uses whichever ad that field holds when the load finishes.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

// Loading Ads
class StatusInterstitialListener extends AdListener
{
    final StatusListItemClickListener listener;

    StatusInterstitialListener(StatusListItemClickListener listener)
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
