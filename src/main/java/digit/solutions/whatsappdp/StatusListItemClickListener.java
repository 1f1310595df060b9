/*
 * Handles taps in the status list by opening the status screen for the tapped position, with the
 * category id and name. On some taps it also starts loading an interstitial, which
 * StatusInterstitialListener shows when it is ready.
 */
package digit.solutions.whatsappdp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class StatusListItemClickListener implements AdapterView.OnItemClickListener
{
    final statuslistActivity activity ;
    StatusListItemClickListener(statuslistActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        String pos = String.valueOf(position);
        Intent intent = new Intent(this.activity.getApplicationContext(), statusActivity.class);
        intent.putExtra("sposition", pos);
        intent.putExtra("catid", activity.categoryId);
        intent.putExtra("catname", activity.categoryName);
        activity.startActivityForResult(intent, 0);

        // loading Ads on every fifth item
        if (position % 5 == 0)
        {
            // Each qualifying tap replaces the activity's previous ad object.
            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest request = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(request);
            activity.interstitialAd.setAdListener(new StatusInterstitialListener(this));
        }
    }
}
