/*
 * Shows the status screen's interstitial as soon as it loads, reading the ad from the activity's
 * interstitialAd field.
 */
package digit.solutions.whatsappdp;

import com.google.android.gms.ads.AdListener;

// loading Ads
class StatusAdListener extends AdListener
{
    final  statusActivity activity;

    StatusAdListener(statusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        if(activity.interstitialAd.isLoaded())
        {
            activity.interstitialAd.show();
        }
    }
}
