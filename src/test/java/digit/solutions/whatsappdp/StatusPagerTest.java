/*
 * Robolectric tests of the picture pager statusActivity, fed through the static
 * statuslistActivity.sharedStatusList with three URLs of the StubServer's category 1 folder:
 * paging with wrap-around, finishing on an empty list, the favourite heart, the download button
 * and sharing. startServer fills the list before each test and stopServer empties it, since the
 * activity reads it when created, as the empty-list test shows.
 */
package digit.solutions.whatsappdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusPagerTest {
    private static final String BASE = "http://localhost:8181/pictures/1/picture_";
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StatusListTest.startServer();
        statuslistActivity.sharedStatusList.clear();
        statuslistActivity.sharedStatusList.addAll(Arrays.asList(BASE + "1.png", BASE + "2.png", BASE + "3.png"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        statuslistActivity.sharedStatusList.clear();
    }

    private static statusActivity open(String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), statusActivity.class)
                .putExtra("sposition", position).putExtra("catid", "1").putExtra("catname", "Cute");
        return Robolectric.buildActivity(statusActivity.class, intent).setup().get();
    }

    @Test
    public void pagerShowsThePictureAndWrapsAround() throws Exception {
        // Saving picture 3 makes the heart's tag red on page 2 and grey on page 0 below.
        new FavoritesManager().addFavorite(RuntimeEnvironment.getApplication(), BASE + "3.png");
        statusActivity activity = open("1");
        // The action bar title is the catname extra.
        assertEquals("Cute", activity.getActionBar().getTitle().toString());
        assertEquals(1, activity.viewPager.getCurrentItem());
        ImageView page = (ImageView) ((ViewGroup) activity.viewPager.getChildAt(0)).getChildAt(0);
        // The page's image comes from the server asynchronously, so the test polls until a pixel
        // of the served picture shows.
        StatusListTest.waitFor(() -> page.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(5, 5) == 0xFF1976D2);

        // Next from page 1 goes to 2.
        activity.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("red", activity.favoriteButton.getTag());
        // Next on the last page wraps around to 0.
        activity.findViewById(R.id.imgbtnnext).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("grey", activity.favoriteButton.getTag());
        // Previous on the first page wraps around to the last, 2.
        activity.findViewById(R.id.imgbtnprev).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // One child after three page changes shows that each old page's view is removed when its
        // page is destroyed.
        assertEquals(1, activity.viewPager.getChildCount());
    }

    @Test
    public void emptyListFinishes() {
        statuslistActivity.sharedStatusList.clear();
        // An empty list makes the pager show the retry toast and finish.
        assertTrue(open("0").isFinishing());
        assertEquals("Try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartAddsAndRemovesTheFavourite() {
        // Position 2 is picture_3, not yet a favourite, so the first tap adds it.
        statusActivity activity = open("2");
        activity.favoriteButton.performClick();
        assertEquals("red", activity.favoriteButton.getTag());
        assertEquals(activity.getString(R.string.add_favr), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(BASE + "3.png"), new FavoritesManager().getFavorites(activity));

        activity.favoriteButton.performClick();
        assertEquals("grey", activity.favoriteButton.getTag());
        assertEquals(activity.getString(R.string.remove_favr), ShadowToast.getTextOfLatestToast());
        assertTrue(new FavoritesManager().getFavorites(activity).isEmpty());
    }

    @Test
    public void downloadEnqueuesTheCurrentPicture() {
        statusActivity activity = open("1");
        activity.findViewById(R.id.imgbtndpwnload).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor downloads = manager.query(new DownloadManager.Query());
        downloads.moveToFirst();
        DownloadManager.Request request = shadowOf(manager).getRequest(downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID)));
        // Position 1 is list index 1, which is picture_2.
        assertEquals(Uri.parse(BASE + "2.png"), shadowOf(request).getUri());
        // The destination keeps the URL's file name under a Profile Pic folder.
        assertTrue(shadowOf(request).getDestination().getPath().contains("/Profile Pic/picture_2.png"));
    }

    @Test
    public void shareOffersTheSavedPicture() throws Exception {
        statusActivity activity = open("0");
        // The chooser checked below matches the one ImageLoadListener builds after the picture
        // loads.
        activity.findViewById(R.id.imgbtnShare).performClick();
        // Collecting garbage while the load is pending checks that the share still completes
        // afterwards.
        System.gc();
        StatusListTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream Uri's path is read as a file path, so the shared Uri must point at a local
        // file.
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(shared.getName().endsWith(".png") && shared.length() > 0);
    }
}
