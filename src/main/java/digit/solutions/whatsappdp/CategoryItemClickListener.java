/*
 * Handles a tap on a category cell by opening the status list for that category. It also starts
 * loading an interstitial, which CategoryAdListener shows when it is ready.
 */
package digit.solutions.whatsappdp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class CategoryItemClickListener implements AdapterView.OnItemClickListener
{

    final CategoryActivity activity ;

    CategoryItemClickListener(CategoryActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity.getApplicationContext(), statuslistActivity.class);
        // Category ids are 1-based: the first cell, position 0, sends catid "1". The category name
        // comes from the same index of categoryNames.
        intent.putExtra("catid", String.valueOf(position + 1));
        intent.putExtra("catname", activity.categoryNames[position]);
        activity.startActivityForResult(intent, 0);

        // Loading Ads ...
        activity.interstitialAd = new InterstitialAd(activity);
        // Each tap creates a fresh ad object that replaces the activity's previous one.
        // CategoryAdListener reads whatever that field holds when the ad loads.
        activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(request);
        activity.interstitialAd.setAdListener(new CategoryAdListener(this));
    }
}
