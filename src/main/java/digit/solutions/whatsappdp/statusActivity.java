/*
 * Shows a ViewPager over the URL list that statuslistActivity leaves in its static
 * sharedStatusList, opening at the position named in the intent. Separate listener classes handle
 * the favourite, download, previous, next and share buttons and page changes. They read and write
 * this activity's package-private fields and call back into isFavorite, downloadImage and
 * loadImage. The favourite button's tag, "red" or "grey", mirrors whether the current URL is
 * stored by FavoritesManager. onCreate sets viewPager, statusUrls, pageCount and favoriteButton
 * before attaching any listener, because the listeners dereference them.
 */
package digit.solutions.whatsappdp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class statusActivity extends Activity {
    int startPosition;
    String categoryName;
    StatusPagerAdapter pagerAdapter;
    Typeface typeface;
    ViewPager viewPager;
    String currentItem;
    String itemId;
    String categoryId;
    Cursor cursor = null;
    ImageButton favoriteButton;
    /**
     * onCreate replaces this with the very list object held in
     * statuslistActivity.sharedStatusList, not a copy.
     */
    ArrayList statusUrls = new ArrayList();
    FavoritesManager favoritesManager;
    /**
     * Number of pages, equal to statusUrls.size(); the next and previous handlers use it to wrap
     * around.
     */
    int pageCount = 0;
    /**
     * Written by the button listeners just before they read the page's URL.
     */
    int currentIndex;
    InterstitialAd interstitialAd;
    ImageLoader imageLoader;
    /**
     * Never set in this class, so it starts at 0; PageChangeListener increments it.
     */
    int adCounter;
    ImageLoadListener imageLoadListener;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setActionBarTitle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActionBar().setTitle(this.categoryName);
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory under a time-stamped
     * name and returns a file Uri, or null if writing fails. PNG is lossless, so the quality value
     * of 90 has no effect.
     */
    public Uri saveBitmapToFile(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch(IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Loads asynchronously; ImageLoadListener receives the result. Picasso holds its targets
     * weakly, so the activity keeps the listener.
     */
    public void loadImage(String imageUrl) {
        this.imageLoadListener = new ImageLoadListener(this);
        Picasso.with(this.getApplicationContext()).load(imageUrl).into(this.imageLoadListener);
    }

    /**
     * Reads and parses the stored favourites afresh on each call and compares them by exact string
     * equality, so it returns false when nothing is stored.
     */
    public boolean isFavorite(String imageUrl) {
        boolean result = false;
        List favorites = this.favoritesManager.getFavorites(this);
        if(favorites != null) {
            Iterator iterator = favorites.iterator();

            while(iterator.hasNext()) {
                String favorite = (String)iterator.next();
                if(favorite.equals(imageUrl)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public void downloadImage(String imageUrl) {
        // The target folder sits at the root of external storage and is created, with any missing
        // parents, if it is absent.
        File imageFolder = new File(Environment.getExternalStorageDirectory() + "/Profile Pic");
        if(!imageFolder.exists()) {
            imageFolder.mkdirs();
        }

        String[] extensionParts = imageUrl.split("/");
        // The name is the last path segment. For example ".../a/b.jpg" gives "b.jpg"; the
        // extension is appended only when the segment does not already end with it.
        String fileName = extensionParts[extensionParts.length - 1];
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl);

        try {
            DownloadManager downloadManager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(imageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Mobile and Wi-Fi are both allowed, and the notification stays shown after completion.
            // "Profile Pic" is not a standard public folder, which setDestinationInExternalPublicDir
            // refuses from Android 10 on, so its file is named by Uri.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle("Profile Pictures for Whatsapp").setDescription("Downloading...").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationUri(Uri.fromFile(new File(imageFolder, fileName.endsWith("." + extension) ? fileName : fileName + "." + extension)));
            // The interstitial is requested only after enqueue returns, so a failure there skips
            // the ad and shows the toast instead.
            downloadManager.enqueue(request);

            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            AdRequest adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(adRequest);
            this.interstitialAd.setAdListener(new StatusAdListener(this));
        } catch (IllegalStateException e) {
            Toast.makeText(this.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the intent extras, binds the shared list to the pager, and wires the five buttons plus
     * the page listener; an empty list instead shows a toast and finishes the activity.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.status_layout);
        this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/segoepr.ttf");
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adBanner);
        adView.loadAd(adRequest);
        this.imageLoader = new ImageLoader(this);
        Intent intent = this.getIntent();
        this.favoritesManager = new FavoritesManager();
        // The "sposition" extra is a string and must hold a decimal integer; Integer.parseInt
        // throws NumberFormatException otherwise, including when the extra is absent.
        this.startPosition = Integer.parseInt(intent.getStringExtra("sposition"));
        this.categoryName = intent.getStringExtra("catname");
        this.categoryId = intent.getStringExtra("catid");
        this.setActionBarTitle();
        this.statusUrls = statuslistActivity.sharedStatusList;
        if(!this.statusUrls.isEmpty() && this.statusUrls.size() != 0) {
            this.pageCount = this.statusUrls.size();
            this.viewPager = (ViewPager)this.findViewById(R.id.myviewpager);
            this.pagerAdapter = new StatusPagerAdapter(this, this);
            this.viewPager.setAdapter(this.pagerAdapter);
            // The page listener is added only later, so this jump to startPosition does not count
            // towards adCounter, and the favourite button is set up by hand below.
            this.viewPager.setCurrentItem(this.startPosition);
            this.currentItem = (String)this.statusUrls.get(this.viewPager.getCurrentItem());
            // itemId is the text before the first "]" in the URL, or the whole string if it has
            // none; for "7]x" it is "7".
            this.itemId = this.currentItem.split("]")[0];
            // The button gets its tag before FavoriteClickListener is attached, so getTag() is
            // never null when that listener calls toString on it.
            this.favoriteButton = (ImageButton)this.findViewById(R.id.imgbtnfav);
            if(this.isFavorite(this.currentItem)) {
                this.favoriteButton.setImageResource(R.drawable.heart_red);
                this.favoriteButton.setTag("red");
            } else {
                this.favoriteButton.setImageResource(R.drawable.heart_grey);
                this.favoriteButton.setTag("grey");
            }

            this.favoriteButton.setOnClickListener(new FavoriteClickListener(this));
            ImageButton imageButton = (ImageButton)this.findViewById(R.id.imgbtndpwnload);
            imageButton.setOnClickListener(new DownloadClickListener(this));
            ImageButton imgbtnprev = (ImageButton)this.findViewById(R.id.imgbtnprev);
            imgbtnprev.setOnClickListener(new PreviousClickListener(this));
            ImageButton imgbtnnext = (ImageButton)this.findViewById(R.id.imgbtnnext);
            imgbtnnext.setOnClickListener(new NextClickListener(this));
            ImageButton imgbtnShare = (ImageButton)this.findViewById(R.id.imgbtnShare);
            imgbtnShare.setOnClickListener(new ShareClickListener(this));
            this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        } else {
            // With no items, no listeners are attached and the activity closes.
            Toast.makeText(this.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }
}
