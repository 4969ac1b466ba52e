/*
 * Builds every screen of this shape from one layout and a fixed order of subclass hooks. onCreate
 * makes the toolbar the action bar and hands it to setupToolbar, then sets the collapsing title
 * and the backdrop, loads the banner ad, and only then asks for the first fragment. Later screens
 * are swapped in through changeFragment, which replaces whatever the container holds.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.settings.SettingsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Screen with a collapsing app bar over a backdrop image, a toolbar as the action bar, a fragment
 * container and a banner ad. Subclasses set up the toolbar, backdrop, title, first fragment and ad
 * unit. The overflow menu opens the settings.
 */
public abstract class BaseCollapsingContainerActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_collapsing_container_activity);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is already the support action bar when setupToolbar runs, and mToolbar keeps
        // it for getToolbar.
        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // A null title falls back to the activity's own title.
        String title = getCollapsingToolbarTitle();
        ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle(title != null ? title : getTitle());
        setBackdropImage((ImageView) findViewById(R.id.backdrop));

        AdView adView = (AdView) findViewById(R.id.adView);
        // The unit id is set before loadAd, which needs it.
        adView.setAdUnitId(getAdId());
        adView.loadAd(new AdRequest.Builder().build());

        // Runs last, once every view exists, and on every onCreate; savedInstanceState is not
        // consulted here.
        setInitialFragment(getContainerID());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // CATEGORY_SECONDARY, used as the order, places Settings after items of default order.
        menu.add(Menu.NONE, R.id.action_settings, Menu.CATEGORY_SECONDARY, R.string.settings);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public int getContainerID() {
        return R.id.container;
    }

    /**
     * replace removes whatever fragment the container holds and is not added to the back stack, so
     * Back leaves the activity; commit runs later on the main thread.
     */
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerID(), fragment)
                .commit();
    }

    protected abstract void setupToolbar(Toolbar toolbar);

    protected abstract void setBackdropImage(ImageView backdrop);

    protected abstract String getCollapsingToolbarTitle();

    /**
     * Receives getContainerID(), the same id changeFragment targets.
     */
    protected abstract void setInitialFragment(int containerID);

    protected abstract FabBuilder.FabPosition getFabPosition();

    protected abstract FabBuilder.FabSize getFabSize();

    protected abstract View.OnClickListener getOnFabClickListener();

    protected abstract Drawable getFabImageAsDrawable();

    protected abstract Bitmap getFabImageAsBitmap();

    protected abstract boolean fabAutoHide();

    protected abstract String getAdId();
}
