/*
 * Robolectric tests of the status list screen and its ImageLoader against the local StubServer: a
 * category's pictures fetched as JSON, an empty list after a failed fetch or bad JSON, the
 * no-connection dialog, the favourites category (catid "4") built from FavoritesManager, and the
 * loader's sampling, reuse check and file handling. statuslistActivity.sharedStatusList is static
 * and shared by every test, so stopServer clears it after each one. Network work runs on real
 * threads, and waitFor advances the main looper so their posted results reach the activity.
 */
package digit.solutions.whatsappdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {
    /**
     * Set only by tests that start the server and null otherwise, which stopServer checks before
     * stopping it.
     */
    private HttpServer server;

    /** Starts the stub server that the native values name. */
    static HttpServer startServer() throws Exception {
        // The relative pictures folder is resolved against the working directory.
        return StubServer.start(StubServer.DEFAULT_PORT, new File("stubs/server/pictures"));
    }

    /** Runs the main looper and its clock until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 50 ms of real time so worker threads can progress, then advances the
        // looper's clock by 50 ms so their posted results and any delayed tasks run; 200 rounds
        // make the ten seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more after the loop, so a timeout fails here instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    static statuslistActivity open(String catid, String catname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), statuslistActivity.class).putExtra("catid", catid).putExtra("catname", catname);
        // setup() drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(statuslistActivity.class, intent).setup().get();
    }

    static void networkDown() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity behaves as offline, as the no-connection and
        // favourites tests rely on.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // The static list outlives each activity, so it is emptied here to keep one test's entries
        // out of the next.
        statuslistActivity.sharedStatusList.clear();
    }

    @Test
    public void categoryListShowsTheServersPictures() throws Exception {
        server = startServer();
        statuslistActivity activity = open("2", "Love");
        // The grid adapter appears once the fetch has been handled, so its presence marks the end
        // of loading.
        waitFor(() -> activity.gridView.getAdapter() != null);

        // The server lists folder 2 sorted by name as "2/picture_N.png" entries, which come back
        // here prefixed with the pictures base URL.
        assertEquals(Arrays.asList("http://localhost:8181/pictures/2/picture_1.png", "http://localhost:8181/pictures/2/picture_2.png",
                "http://localhost:8181/pictures/2/picture_3.png"), statuslistActivity.sharedStatusList);
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        ImageView thumbnail = activity.gridView.getAdapter().getView(0, null, activity.gridView).findViewById(R.id.grid_image);
        // The thumbnail arrives asynchronously from ImageLoader, so the test polls until a bitmap
        // of the expected width is set.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 320);
    }

    @Test
    public void failedFetchOrBadJsonLeavesTheListEmpty() throws Exception {
        // A stale entry shows that a failed fetch clears the list rather than leaving it
        // untouched.
        statuslistActivity.sharedStatusList.add("stale");
        // No server is started in this test, so the fetch for catid 1 cannot connect.
        statuslistActivity activity = open("1", "Cute");
        waitFor(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
        assertTrue(statuslistActivity.sharedStatusList.isEmpty());

        // onPreExecute is called first so the task's progressDialog is set up before
        // handleResponse gets malformed JSON.
        PostsLoadTask task = new PostsLoadTask(activity);
        task.onPreExecute();
        task.handleResponse("{\"posts\": oops");
        assertTrue(statuslistActivity.sharedStatusList.isEmpty());
        assertFalse(task.progressDialog.isShowing());
    }

    @Test
    public void noConnectionOffersWifiSettings() {
        // Set before opening, so the dialog is already up when open returns.
        networkDown();
        statuslistActivity activity = open("1", "Cute");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());

        // AlertDialog buttons deliver their clicks through a Handler message, so the looper is
        // idled before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // Shown again because the positive click dismissed it.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouritesListShowsSavedPicturesAndOpensThePager() {
        // The favourites category reads what FavoritesManager saved instead of fetching from the
        // server, so no server is started.
        FavoritesManager favorites = new FavoritesManager();
        favorites.addFavorite(RuntimeEnvironment.getApplication(), "http://localhost:8181/pictures/1/picture_1.png");
        favorites.addFavorite(RuntimeEnvironment.getApplication(), "http://localhost:8181/pictures/3/picture_2.png");
        statuslistActivity activity = open("4", "My Favourite");
        // Two favourites saved give two cells.
        assertEquals(2, activity.gridView.getAdapter().getCount());

        // Position 1 is passed on as the string extra "1".
        activity.gridView.performItemClick(null, 1, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(statusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("sposition"));
        assertEquals("My Favourite", opened.getStringExtra("catname"));
    }

    @Test
    public void favouritesListFinishesWithNoneSavedOrNoNetwork() {
        // With nothing saved, the favourites list shows a toast, leaves the shared list empty and
        // finishes.
        assertTrue(open("4", "My Favourite").isFinishing());
        assertEquals("No Favourite List", ShadowToast.getTextOfLatestToast());
        assertTrue(statuslistActivity.sharedStatusList.isEmpty());

        new FavoritesManager().addFavorite(RuntimeEnvironment.getApplication(), "http://localhost:8181/pictures/1/picture_1.png");
        // One favourite now exists, so only the missing network makes this second open finish,
        // with the other toast.
        networkDown();
        assertTrue(open("4", "My Favourite").isFinishing());
        assertEquals("Try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageLoaderDropsLateResultsSamplesByPowersOfTwoAndClosesItsFiles() throws Exception {
        // Only a Context is needed here; the activity finishes at once with no favourites saved,
        // which does not stop it serving as one.
        statuslistActivity activity = open("4", "My Favourite");
        ImageLoader loader = new ImageLoader(activity);
        ImageView view = new ImageView(activity);
        loader.displayImage("http://localhost:8181/pictures/1/picture_1.png", view);
        // Rebinding the same view to picture_2 makes a pending picture_1 load for that view count
        // as reused, while the picture_2 load does not.
        loader.displayImage("http://localhost:8181/pictures/1/picture_2.png", view);
        assertTrue(loader.imageViewReused(new PhotoToLoad(loader, "http://localhost:8181/pictures/1/picture_1.png", view)));
        assertFalse(loader.imageViewReused(new PhotoToLoad(loader, "http://localhost:8181/pictures/1/picture_2.png", view)));

        String url = "http://localhost:8181/pictures/large.png";
        // Written straight to the loader's cache file for this URL, so getBitmap decodes it
        // without a download.
        try (FileOutputStream out = new FileOutputStream(loader.fileCache.getCacheFile(url))) {
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap sampled = loader.getBitmap(url);
        assertNotNull(sampled);
        // 1000 by 800 decoded with a sample size of 2 halves both sides to 500 by 400.
        assertEquals(500, sampled.getWidth());
        assertEquals(400, sampled.getHeight());

        String small = "http://localhost:8181/pictures/small.png";
        try (FileOutputStream out = new FileOutputStream(loader.fileCache.getCacheFile(small))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Counts this process's open descriptors through /proc/self/fd, which exists only on
        // Linux-like systems.
        int openFiles = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 10; i++) {
            loader.getBitmap(small);
        }
        // Ten decodes opening and keeping a file each would add ten descriptors, so staying below
        // that shows the streams are closed.
        assertTrue(new File("/proc/self/fd").list().length < openFiles + 10);
    }
}
