/*
 * Hosts the app's main screens: a navigation drawer switches between three fragments, and the
 * first screen is placed only once the database state is known. onResume refreshes remote config
 * and, while no content fragment is shown, starts a CheckSizeLoader thread. Results arrive as
 * EventBus events on the main thread, received only between onStart and onStop. onSizeChecked then
 * either starts a PokemonDatabaseLoader, runs an AsyncListUpdater, or goes straight to
 * onDatabaseLoadingFinished, which shows the default fragment from preferences. Both threads are
 * kept in fields so that the handlers can join them before going on.
 */
package com.zenririo.pogodex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenririo.pogodex.events.CheckSizeEvent;
import com.zenririo.pogodex.events.DatabaseLoadStartedEvent;
import com.zenririo.pogodex.events.DatabaseLoadedEvent;
import com.zenririo.pogodex.fragments.BestAllFragment;
import com.zenririo.pogodex.fragments.LoadingFragment;
import com.zenririo.pogodex.fragments.PokeListFragment;
import com.zenririo.pogodex.fragments.SingleBestFragment;
import com.zenririo.pogodex.loaders.AsyncListUpdater;
import com.zenririo.pogodex.loaders.CheckSizeLoader;
import com.zenririo.pogodex.loaders.PokemonDatabaseLoader;
import com.zenririo.pogodex.settings.SettingsActivity;
import com.zenririo.pogodex.uiutils.BaseCollapsingContainerActivity;
import com.zenririo.pogodex.uiutils.FabBuilder;
import com.zenririo.pogodex.utils.Helpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseCollapsingContainerActivity{

//constants
    private static final String KEY_DB_FORCE_UPDATE = "db_force_update";
    /**
     * Remote config key for the message passed to AsyncListUpdater together with the version read
     * from the key above.
     */
    private static final String KEY_DB_FORCE_UPDATE_MESSAGE = "db_force_update_message";


    //global
    private Drawer mDrawer;
    /**
     * Thread started in onResume, kept so that onSizeChecked can join it before acting on its
     * result.
     */
    private CheckSizeLoader mSizeLoader;
    /**
     * Set only when the database turns out to be empty; while it is null,
     * onDatabaseLoadingFinished skips the join.
     */
    private PokemonDatabaseLoader mLoader;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrash mFirebaseCrash;
    private FirebaseRemoteConfig mRemoteConfig;
    /**
     * Drawer identifier read once in onCreate; onDatabaseLoadingFinished reads the preference
     * again rather than this field.
     */
    private int currentSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With readAgain false, defaults from R.xml.settings are written only if they were never
        // applied before. The fragment selection read below therefore has its settings default on
        // the first run.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Developer mode is off, so the check in onResume keeps the 30-minute cache. Values from
        // R.xml.remote_config_defaults answer getString until a fetch is activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        mRemoteConfig.setConfigSettings(configSettings);
        mRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The selection is stored as a string, so it is parsed here. A missing value falls back to
        // "0", the list screen, and a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        currentSelection = Integer.valueOf(sharedPreferences.getString(SettingsActivity.KEY_FRAGMENT_SELECTION, "0"));

        //drawer creation
        AccountHeader headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.main_backdrop)
                .build();

        // Identifiers 0, 1 and 2 on the first three items are the same values the selection
        // preference holds, which is how setSelection finds the item both here and in
        // onDatabaseLoadingFinished. The social and about items carry no identifier.
        mDrawer = new DrawerBuilder()
            .withActivity(this)
            .withToolbar(getToolbar())
            .withAccountHeader(headerResult)
            .addDrawerItems(
                    new PrimaryDrawerItem().withName(R.string.main_pokemon_list)
                            .withIcon(CommunityMaterial.Icon.cmd_database)
                            .withIconColor(getResources().getColor(R.color.database_green))
                            .withSelectedIconColorRes(R.color.database_green)
                            .withSelectedTextColorRes(R.color.database_green)
                            .withIdentifier(0)
                            .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                                @Override
                                public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                                    // Each click builds a new fragment and replaces the
                                    // container's content without adding a back stack entry, so
                                    // Back does not return to the previous screen.
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(getContainerID(), new PokeListFragment())
                                            .commit();
                                    // Returning false leaves the click unconsumed, so the drawer's
                                    // own handling of the click still runs.
                                    return false;
                                }
                            }),
                    new PrimaryDrawerItem().withName(R.string.best_by_type)
                            .withIcon(CommunityMaterial.Icon.cmd_trophy_outline)
                            .withIconColor(getResources().getColor(R.color.tropy_yellow))
                            .withSelectedIconColorRes(R.color.tropy_yellow)
                            .withSelectedTextColorRes(R.color.tropy_yellow)
                            .withIdentifier(1)
                            .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                                @Override
                                public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(getContainerID(), new SingleBestFragment())
                                            .commit();
                                    return false;
                                }
                            }),
                    new PrimaryDrawerItem().withName(R.string.list_by_type)
                            .withIcon(CommunityMaterial.Icon.cmd_database_plus)
                            .withIconColor(getResources().getColor(R.color.accent))
                            .withSelectedIconColorRes(R.color.accent)
                            .withSelectedTextColorRes(R.color.accent)
                            .withIdentifier(2)
                            .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                                @Override
                                public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(getContainerID(), new BestAllFragment())
                                            .commit();
                                    return false;
                                }
                            }),
                    new SectionDrawerItem().withName(R.string.social),
                    new PrimaryDrawerItem().withName(R.string.facebook)
                            .withIcon(CommunityMaterial.Icon.cmd_facebook_box)
                            .withIconColor(getResources().getColor(R.color.facebook))
                            .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                                @Override
                                public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                                    // getFacebookIntent decides whether the page opens in the
                                    // installed app or as a plain web URL.
                                    Intent i = getFacebookIntent("https://social.example/app-page/");
                                    startActivity(i);
                                    return false;
                                }
                            }),
                    new DividerDrawerItem(),
                    new SecondaryDrawerItem().withName(R.string.about)
                            .withIcon(CommunityMaterial.Icon.cmd_information_outline)
                            .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                                @Override
                                public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                                    // Opens the library's about screen listing the libraries used,
                                    // with a light theme and a dark toolbar.
                                    new LibsBuilder()
                                            .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                                            .start(MainActivity.this);
                                    return false;
                                }
                            })

            ).build();

        // Selects the drawer item whose identifier equals the stored default screen, without
        // firing its click: the screen itself opens after the database check.
        mDrawer.setSelection(currentSelection, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(this.getClass().getName(), "+++ ONRESUME CALLED +++");

        // Fetch cache lifetime in seconds: 30 * 60 = 1800, so a fetch within 30 minutes of the
        // last one is served from the cache. Developer mode would drop this to 0, but onCreate
        // turns developer mode off.
        long cacheExpiration = 30 * 60;
        if (mRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        //Firebase config
        mRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Helpers.log("REMOTE", "FETCHING");
                    mRemoteConfig.activateFetched();

                }
            }
        });


        // Skips the size check when a content fragment is already showing, for example when coming
        // back to this activity from another screen.
        if(!isFragmentLoaded()){
            Log.d(this.getClass().getName(), "+++ CHECKING SIZE +++");
            // A new thread is created on each run, and the field keeps the latest one for the join
            // in onSizeChecked.
            mSizeLoader = new CheckSizeLoader();
            mSizeLoader.start();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so the @Subscribe handlers below run only while
        // the activity is started; a non-sticky event posted while it is stopped does not reach
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {

    }

    @Override
    protected void setBackdropImage(ImageView backdrop) {

    }

    @Override
    protected String getCollapsingToolbarTitle() {
        return null;
    }

    /**
     * Left empty: the first screen is placed by onDatabaseLoadingFinished once the database check
     * is done.
     */
    @Override
    protected void setInitialFragment(int containerID) {

    }

    @Override
    protected FabBuilder.FabPosition getFabPosition() {
        return null;
    }

    @Override
    protected FabBuilder.FabSize getFabSize() {
        return FabBuilder.FabSize.NONE;
    }

    @Override
    protected View.OnClickListener getOnFabClickListener() {
        return null;
    }

    @Override
    protected Drawable getFabImageAsDrawable() {
        return null;
    }

    @Override
    protected Bitmap getFabImageAsBitmap() {
        return null;
    }

    @Override
    protected boolean fabAutoHide() {
        return false;
    }

    @Override
    protected String getAdId() {
        return getResources().getString(R.string.ad_main);
    }

    /**
     * Delivered on the main thread, so the join below blocks the UI until the size thread has
     * fully exited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSizeChecked(CheckSizeEvent event){
        Log.d("MAINACTIVITY", "+++SIZE CHECKED+++");
        //ensure the thread finishes before continuing
        if(mSizeLoader != null && mSizeLoader.isAlive()){
            try {
                mSizeLoader.join();
            } catch (InterruptedException e) {
                // An interruption is only printed; the method goes on with the event's size either
                // way.
                e.printStackTrace();
            }
        }

        // Three outcomes. A size of 0 starts the loader. A non-zero size whose remote version
        // differs from the local one runs the updater, for example remote "3" against local 2.
        // Otherwise the stored data is used as it is.
        if(event.getSize() == 0){
            //database is empty, load it
            mLoader = new PokemonDatabaseLoader(this);
            mLoader.start();
        }else if(Integer.valueOf(mRemoteConfig.getString(KEY_DB_FORCE_UPDATE)) != Helpers.getDbVersion(this)){
            //if the db has been updated and the update requires new db
            new AsyncListUpdater(this, Integer.valueOf(mRemoteConfig.getString(KEY_DB_FORCE_UPDATE)),
                    mRemoteConfig.getString(KEY_DB_FORCE_UPDATE_MESSAGE))
                    .execute();
        } else{
            // Called directly with a new event instead of through the bus. mLoader is null here
            // unless a load was started earlier in this activity, in which case the join runs.
            onDatabaseLoadingFinished(new DatabaseLoadedEvent());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatabaseLoadingStarted(DatabaseLoadStartedEvent event){
        Log.d(getClass().getName(), "LOADING STARTED");
        // isFragmentLoaded ignores LoadingFragment, so the loaded handler still replaces it with a
        // content screen.
        changeFragment(new LoadingFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatabaseLoadingFinished(DatabaseLoadedEvent event){
        Log.d(getClass().getName(), "LOADING FINISHED");
        // Waits on the main thread for the loader thread to end before any content screen is
        // placed.
        if(mLoader != null && mLoader.isAlive()){
            try {
                mLoader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Fills the container only when no content screen is there, so a second loaded event
        // leaves the current screen alone.
        if(!isFragmentLoaded()){
            //load the default fragment from settings
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Read again instead of using currentSelection, so a change made in settings after
            // onCreate is picked up. It follows the same parsing and NumberFormatException rule as
            // in onCreate.
            int i = Integer.valueOf(sharedPreferences.getString(SettingsActivity.KEY_FRAGMENT_SELECTION, "0"));

            Fragment f = null;
            // Values 0, 1 and 2 give the same screens as drawer identifiers 0, 1 and 2; any other
            // value leaves f null.
            switch (i){
                case 0 : f = new PokeListFragment();
                    break;
                case 1 : f = new SingleBestFragment();
                    break;
                case 2 : f = new BestAllFragment();
                    break;
            }

            if (mDrawer != null){
                // Marks the matching drawer item so that the drawer agrees with the screen being
                // shown.
                mDrawer.setSelection(i);
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerID(), f)
                    .commit();
        }

    }

    private boolean isFragmentLoaded(){
        // Looks up R.id.container, so this check holds only while getContainerID() returns that
        // same id. The loading screen does not count: the loaded database replaces it.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
        return f != null && !(f instanceof LoadingFragment);
    }

    /**
     * Builds a view intent for the given page URL. If the app with the looked-up package is
     * installed and enabled, the URL is wrapped in that app's link scheme. A disabled app leaves
     * the plain URL. A missing app shows a toast and also leaves the plain URL.
     */
    private Intent getFacebookIntent(String url) {
        PackageManager pm = getPackageManager();
        Uri uri = Uri.parse(url);
        try
        {
            // Flags 0 ask for no extra info; a missing package throws NameNotFoundException
            // instead of returning null.
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled)
            {
                //open the page in the installed Facebook app
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        }
        catch (PackageManager.NameNotFoundException ignored)
        {
            Toast.makeText(this, R.string.facebook_error, Toast.LENGTH_SHORT).show();
        }

        // An intent is returned on every path; the caller passes it straight to startActivity.
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
