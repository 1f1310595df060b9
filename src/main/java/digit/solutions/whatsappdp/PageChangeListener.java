/*
 * Reacts to page selection in statusActivity's pager. It refreshes the favourite button's heart
 * and tag from FavoritesManager for the new page and counts page changes so that an interstitial
 * is requested periodically. Scroll callbacks are ignored.
 */
package digit.solutions.whatsappdp;

import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final statusActivity activity;

    PageChangeListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onPageSelected(int position) {
        activity.currentItem = (String)activity.statusUrls.get(activity.viewPager.getCurrentItem());
        if(activity.isFavorite(activity.currentItem)) {
            activity.favoriteButton.setImageResource(R.drawable.heart_red);
            activity.favoriteButton.setTag("red");
        } else {
            activity.favoriteButton.setImageResource(R.drawable.heart_grey);
            activity.favoriteButton.setTag("grey");
        }

        activity.adCounter = activity.adCounter + 1;
        // show an interstitial after every few page changes
        if(activity.adCounter >= 12) {
            // adCounter starts at 0, so the first request comes on the 12th page change; resetting
            // it to 1 means each later request comes 11 changes after the previous one.
            activity.adCounter = 1;
            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new PageAdListener(this));
        }

    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
