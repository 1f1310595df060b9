/*
 * Shows a grid of status images for one category, chosen by the "catid" and "catname" intent
 * extras. The "My Favourite" category is built locally from FavoritesManager and kept in the
 * static sharedStatusList, which statusActivity's onCreate adopts as its page list. Any other
 * category is handed to PostsLoadTask with a URL built from the category id.
 */
package digit.solutions.whatsappdp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;

public class statuslistActivity extends Activity {
    String categoryName;
    String categoryId;
    GridView gridView;
    OkHttpClient httpClient = new OkHttpClient();
    InterstitialAd interstitialAd;
    FavoritesManager favoritesManager;
    String[] imageUrls;
    /**
     * Being static, it outlives this activity and is read directly by statusActivity.onCreate,
     * which calls isEmpty on it; the favourites branch puts back an empty list rather than leaving
     * it null.
     */
    public static ArrayList sharedStatusList = new ArrayList();

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setActionBarTitle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.getActionBar().setTitle(this.categoryName);
        }
    }

    /**
     * True only when an active network exists and reports itself connected; having no active
     * network counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.statuslist_layout);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adBanner);
        adView.loadAd(adRequest);
        Intent intent = this.getIntent();
        this.categoryId = intent.getStringExtra("catid");
        this.categoryName = intent.getStringExtra("catname");
        this.setActionBarTitle();
        this.gridView = (GridView) this.findViewById(R.id.gridView);
        // An exact, case-sensitive match on the category name selects the local favourites path.
        if(this.categoryName.equals("My Favourite")) {
            this.favoritesManager = new FavoritesManager();
            // Null when nothing was saved; the next branch then puts an empty list back, so that
            // later loads of the shared list find one.
            sharedStatusList = this.favoritesManager.getFavorites(this);
            if(sharedStatusList == null) {
                sharedStatusList = new ArrayList();
                Toast.makeText(this.getApplicationContext(), "No Favourite List", Toast.LENGTH_SHORT).show();
                this.finish();
            } else if(!this.isNetworkAvailable()) {
                Toast.makeText(this.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
                this.finish();
            } else {
                // The list is copied into a String array for ImageGridAdapter, and grid item
                // clicks go to StatusListItemClickListener.
                this.imageUrls = (String[])sharedStatusList.toArray(new String[sharedStatusList.size()]);
                ImageGridAdapter adapter = new ImageGridAdapter(this, this.imageUrls);
                this.gridView.setAdapter(adapter);
                this.gridView.setOnItemClickListener(new StatusListItemClickListener(this));
            }
        } else if(this.isNetworkAvailable()) {
            // The base address comes from AppController, and the category id is appended as the
            // catid query parameter.
            String url = AppController.getInstance().getDecodedFirst() + "statuslist.php?catid=" + this.categoryId;
            (new PostsLoadTask(this)).execute(new String[]{url});
        } else {
            // When offline, a dialog offers two choices: YES is handled by
            // WifiSettingsClickListener and NO by DialogCancelListener.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("Please check your internet connection or try again later.");
            alertDialog.setPositiveButton("YES", new WifiSettingsClickListener(this));
            alertDialog.setNegativeButton("NO", new DialogCancelListener(this));
            alertDialog.show();
        }

    }
}
