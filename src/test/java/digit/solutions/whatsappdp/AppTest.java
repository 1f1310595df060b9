/*
 * Robolectric tests of the app's entry points: the splash handing over to the category grid, a
 * category tap opening its status list, the server base URLs held by AppController and their
 * removal under another package name, logging by the two push services, and the CollectionUtils
 * and ArraySet helpers. Timed work runs only when a test advances the main looper's clock, which
 * is how the splash delay is stepped through.
 */
package digit.solutions.whatsappdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.common.util.ArraySet;
import com.google.android.gms.common.util.CollectionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherOpensCategoriesAfterTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this test fails if another activity
        // becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Not finishing yet: the delayed runnable has not run, because posted work waits until the
        // test advances the main looper.
        assertFalse(splash.isFinishing());

        // A runnable posted with a 2000 ms delay is due at exactly this instant, so it runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));

        assertEquals(CategoryActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Only the ad object's creation is checked, not whether an ad loaded.
        assertNotNull(splash.interstitialAd);
    }

    @Test
    public void categoryClickOpensItsStatusList() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(activity.categoryNames.length, grid.getAdapter().getCount());
        assertTrue(Arrays.asList(activity.categoryNames).contains("My Favourite"));
        // A null convertView makes the adapter build a fresh cell for position 1.
        TextView label = grid.getAdapter().getView(1, null, grid).findViewById(R.id.grid_text);
        assertEquals(activity.categoryNames[1], label.getText().toString());

        // The listener gets a null view, position 1 and id 0; the position alone decides the
        // extras checked below.
        grid.performItemClick(null, 1, 0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(statuslistActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("catid"));
        assertEquals(activity.categoryNames[1], opened.getStringExtra("catname"));
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void serverValuesComeFromTheNativeLibrary() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // Both point at the local StubServer on its default port 8181, which StatusListTest starts
        // so these URLs can be fetched.
        assertEquals("http://localhost:8181/", app.getDecodedFirst());
        assertEquals("http://localhost:8181/pictures/", app.getDecodedSecond());
    }

    @Test
    public void serverValuesAreDroppedUnderAnotherPackage() {
        Application base = RuntimeEnvironment.getApplication();
        // The instance initializer attaches a context that reports a different package name, so
        // onCreate sees a package other than the app's own.
        AppController app = new AppController() {
            {
                attachBaseContext(new ContextWrapper(base) {
                    @Override
                    public String getPackageName() {
                        return "com.example.copy";
                    }
                });
            }
        };
        // Called by hand, since this instance is not the application Robolectric created and
        // nothing else runs its lifecycle.
        app.onCreate();
        assertTrue(app.encodedValues.isEmpty());
    }

    @Test
    public void tokenRefreshIsLogged() {
        // startCommand reaches onTokenRefresh through the service's onStartCommand, which is where
        // the expected log line comes from.
        Robolectric.buildService(FirebaseIDService.class).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("FirebaseIDService").stream().anyMatch(l -> l.msg.equals("Refreshed token received")));
    }

    @Test
    public void pushMessageSenderAndBodyAreLoggedAndDataOnlyMessagesKeepTheService() {
        // RemoteMessage takes the sender from the "from" extra and the notification body from
        // "gcm.notification.body".
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-1").putExtra("gcm.notification.body", "New pictures");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("FCM Service").stream().anyMatch(l -> l.msg.equals("From: sender-1")));
        assertTrue(ShadowLog.getLogsForTag("FCM Service").stream().anyMatch(l -> l.msg.equals("Notification Message Body: New pictures")));

        // No body extra, so getNotification() returns null; the test still expects the sender
        // logged, so a null notification must not stop the service.
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-2");
        Robolectric.buildService(MyFirebaseMessagingService.class, dataOnly).create().startCommand(0, 2);
        assertTrue(ShadowLog.getLogsForTag("FCM Service").stream().anyMatch(l -> l.msg.equals("From: sender-2")));
    }

    @Test
    public void collectionHelpersBuildSetsAndMaps() {
        // Duplicates collapse: "a", "b", "a" gives 2 elements.
        assertEquals(2, CollectionUtils.setOf("a", "b", "a").size());
        // The array form dedups too: six entries with "a" twice give 5.
        assertEquals(5, CollectionUtils.setOf(new Object[]{"a", "b", "c", "d", "e", "a"}).size());
        // A repeated key keeps its last value: k1 is set to 1 and then 3, leaving 2 entries with
        // k1 mapped to 3.
        Map map = CollectionUtils.mapOfKeyValueArrays(new Object[]{"k1", "k2", "k1"}, new Object[]{1, 2, 3});
        assertEquals(2, map.size());
        assertEquals(3, map.get("k1"));

        ArraySet set = new ArraySet(Arrays.asList("x", "y"));
        // add and remove return whether the set changed: "x" is already present and "z" is absent,
        // so both give false.
        assertFalse(set.add("x"));
        assertFalse(set.remove("z"));
        assertTrue(set.remove("y"));
        // Adding a set that holds only "x" changes nothing and gives false; the next addAll brings
        // in "w" and gives true.
        assertFalse(set.addAll(new ArraySet(Arrays.asList("x"))));
        Collection more = new ArraySet(Arrays.asList("x", "w"));
        assertTrue(set.addAll(more));
    }

    @Test(expected = IllegalArgumentException.class)
    public void collectionHelpersRejectUnequalArrays() {
        // Two keys with one value are rejected with IllegalArgumentException.
        CollectionUtils.mapOfKeyValueArrays(new Object[]{"k1", "k2"}, new Object[]{1});
    }
}
