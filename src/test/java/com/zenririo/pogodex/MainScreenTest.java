/*
 * Robolectric tests of the main activity's start and navigation. They cover the loading screen
 * while an empty database imports, a forced reimport driven by remote-config values, drawer
 * navigation, the default screen chosen in settings, and drawer items that start other activities
 * or intents. The LoadGate subscriber holds the import at its start event, so a test can observe
 * the loading state before releasing it. Tests share a remote-config system property and the event
 * bus, and tearDown clears both.
 */
package com.zenririo.pogodex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.ListPreference;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.zenririo.pogodex.events.DatabaseLoadStartedEvent;
import com.zenririo.pogodex.fragments.BestAllFragment;
import com.zenririo.pogodex.fragments.LoadingFragment;
import com.zenririo.pogodex.fragments.PokeListFragment;
import com.zenririo.pogodex.fragments.SingleBestFragment;
import com.zenririo.pogodex.settings.SettingsActivity;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.Helpers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() throws Exception {
        // Clears the server-values property so values given to one test don't reach the next.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
        AppFlow.resetEventBus();
    }

    /**
     * Holds the database loader at its started event until the test lets it go.
     */
    public static class LoadGate {
        /**
         * The count is 1, so a single countDown releases every waiting call.
         */
        final CountDownLatch open = new CountDownLatch(1);

        /**
         * EventBus delivers higher priorities first, so -1 lets default-priority subscribers see
         * the event before this one blocks. With the default posting thread mode, the wait runs on
         * the thread that posted the event.
         */
        @Subscribe(priority = -1)
        public void onLoadingStarted(DatabaseLoadStartedEvent event) throws InterruptedException {
            // The five-second timeout releases the posting thread even if the test never opens the
            // gate. The boolean result is ignored.
            open.await(5, TimeUnit.SECONDS);
        }
    }

    @Test
    public void emptyDatabaseShowsTheLoadingScreenUntilTheImportEnds() {
        LoadGate gate = new LoadGate();
        // Registered before the activity is built, so the gate is in place by the time loading
        // starts.
        EventBus.getDefault().register(gate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20000;
        // Idles the main looper until the loading screen appears, and fails once 20 seconds have
        // passed.
        while (!(AppFlow.shownFragment(main) instanceof LoadingFragment)) {
            assertTrue(System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
        }
        // Releasing the gate lets the import finish. After settling, the list screen replaces the
        // loading screen with all 38 rows.
        gate.open.countDown();
        AppFlow.settle();
        assertTrue(AppFlow.shownFragment(main) instanceof PokeListFragment);
        assertEquals(38, AppFlow.shownList(main).getAdapter().getItemCount());
    }

    @Test
    public void raisedDatabaseVersionReimportsOnceBehindAProgressDialog() throws Exception {
        AppFlow.useServerValues("db_force_update=2", "db_force_update_message=New moves");
        MainActivity main = AppFlow.startFresh();
        // The fresh start leaves the stored version at 0 even though the server asks for 2. Only
        // the next launch reacts to it.
        assertEquals(0, Helpers.getDbVersion(main));

        AppFlow.open(MainActivity.class, null);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("New moves", shadowOf(dialog).getMessage().toString());
        // The version reaches 2 only when the reimport ends. The dialog is gone by then, and the
        // count of 38 shows the reimport did not duplicate rows.
        AppFlow.waitFor(() -> Helpers.getDbVersion(main) == 2);
        assertFalse(dialog.isShowing());
        assertEquals(38, DatabaseUtils.getAllSavedPokemons().size());

        AppFlow.open(MainActivity.class, null);
        // The third launch shows no new dialog, because the stored version already equals the
        // requested one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerItemsPutTheirScreenInTheContainer() {
        MainActivity main = AppFlow.startFresh();
        assertTrue(AppFlow.shownFragment(main) instanceof PokeListFragment);
        assertEquals(main.getString(R.string.app_name), main.getToolbar().getTitle());

        AppFlow.clickDrawerItem(main, main.getString(R.string.best_by_type));
        assertTrue(AppFlow.shownFragment(main) instanceof SingleBestFragment);
        AppFlow.clickDrawerItem(main, main.getString(R.string.list_by_type));
        assertTrue(AppFlow.shownFragment(main) instanceof BestAllFragment);
        AppFlow.clickDrawerItem(main, main.getString(R.string.main_pokemon_list));
        assertTrue(AppFlow.shownFragment(main) instanceof PokeListFragment);
    }

    @Test
    public void defaultScreenChosenInSettingsOpensOnTheNextStart() {
        MainActivity main = AppFlow.startFresh();
        // The settings screen shows value "0" on a fresh start, which corresponds to the list
        // screen shown by default.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = (SettingsActivity) AppFlow.next();
        ListPreference screen = (ListPreference) settings.findPreference(SettingsActivity.KEY_FRAGMENT_SELECTION);
        assertEquals("0", screen.getValue());
        // Value "1" selects the best-by-type screen, which the next launch opens.
        screen.setValue("1");

        MainActivity next = AppFlow.open(MainActivity.class, null);
        assertTrue(AppFlow.shownFragment(next) instanceof SingleBestFragment);
    }

    @Test
    public void aboutOpensTheLibrariesScreen() {
        MainActivity main = AppFlow.startFresh();
        AppFlow.clickDrawerItem(main, main.getString(R.string.about));
        Activity libs = AppFlow.next();
        assertTrue(libs instanceof LibsActivity);
        // The library list loads in the background.
        AppFlow.waitFor(() -> AppFlow.texts(libs.getWindow().getDecorView()).contains("AboutLibraries"));
    }

    @Test
    public void facebookOpensThePageInTheAppWhenInstalledElseOnTheWeb() {
        MainActivity main = AppFlow.startFresh();
        AppFlow.clickDrawerItem(main, main.getString(R.string.facebook));
        // With the native app missing, the item falls back to a web view intent and shows the
        // facebook_error toast.
        Intent web = AppFlow.nextIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://social.example/app-page/", web.getData().toString());
        assertEquals(main.getString(R.string.facebook_error), ShadowToast.getTextOfLatestToast());

        // Registers an enabled package under the app's package name in the shadow package manager,
        // so the next click sees the app as installed.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = true;
        shadowOf(main.getPackageManager()).installPackage(facebook);
        AppFlow.clickDrawerItem(main, main.getString(R.string.facebook));
        // When installed, the intent wraps the same web address in the app's own link scheme.
        assertEquals("fb://facewebmodal/f?href=https://social.example/app-page/", AppFlow.nextIntent().getData().toString());
    }
}
