/*
 * Favourite button handler that toggles the current page's URL in FavoritesManager storage and
 * flips the button between its red and grey heart, with a toast for each change. Adding a
 * favourite also requests a fresh interstitial, which FavoriteAdListener shows once it loads;
 * removing one does not.
 */
package digit.solutions.whatsappdp;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class FavoriteClickListener implements View.OnClickListener {
    final statusActivity activity;

    FavoriteClickListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onClick(View view) {
        activity.currentItem = (String) activity.statusUrls.get(activity.viewPager.getCurrentItem());
        // The tag is set to "grey" or "red" in onCreate and on every page change, and it records
        // the current state: grey means not yet a favourite, so the click adds it. The comparison
        // ignores case.
        if(activity.favoriteButton.getTag().toString().equalsIgnoreCase("grey")) {
            activity.favoritesManager.addFavorite(activity, activity.currentItem);
            Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            activity.favoriteButton.setTag("red");
            activity.favoriteButton.setImageResource(R.drawable.heart_red);
            activity.interstitialAd = new InterstitialAd(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new FavoriteAdListener(this));
        } else {
            activity.favoritesManager.removeFavorite(activity, activity.currentItem);
            Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
            activity.favoriteButton.setTag("grey");
            activity.favoriteButton.setImageResource(R.drawable.heart_grey);
        }

    }
}
