/*
 * Base screen with an app bar above tabs and a ViewPager, into which subclasses plug the pager
 * adapter, name, description, avatar, ad flag and tint source. onCreate binds the views, registers
 * for app-bar offset changes, links the tabs to the pager and loads the detail ad if enabled.
 * onResume attaches the adapter the first time one is available, fills name, description and
 * avatar through the hooks and recolors from the tint image. Scrolling the bar shrinks the avatar
 * to nothing past a fixed percentage and grows it back below it.
 */
package com.zenririo.pogodex.uiutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.utils.Helpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public abstract class BaseCoordinatorBehaviorViewpagerActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout mAppbar;
    private TextView mTitle;
    private CircularImageView mProfileImage;
    private TabLayout mTabs;
    private ViewPager mPager;
    private AdView adDetail;

    /**
     * Whether the avatar is at full scale, so a scale animation starts only when the scroll
     * crosses the threshold.
     */
    private boolean mIsAvatarShown = true;

    private int mMaxScrollSize;
    private TextView mDescription;

    /**
     * Threshold as an integer percent of the app bar's total scroll range.
     */
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_coordinator_behavior_viewpager_activity);
        adDetail = (AdView) findViewById(R.id.adDetail);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        mAppbar = (AppBarLayout) findViewById(R.id.appbar);
        mPager = (ViewPager) findViewById(R.id.pager);
        mTitle = (TextView) findViewById(R.id.name);
        mDescription = (TextView) findViewById(R.id.description);
        mProfileImage = (CircularImageView) findViewById(R.id.profile_image);

        mAppbar.addOnOffsetChangedListener(this);
        // Cached early; if it is 0 here, onOffsetChanged reads it again.
        mMaxScrollSize = mAppbar.getTotalScrollRange();
        mTabs.setupWithViewPager(mPager);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        if (showDetailAd()) {
            adDetail.setVisibility(View.VISIBLE);
            adDetail.loadAd(adRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is set only while the pager has none, so later resumes keep the existing
        // adapter and page; the tabs are linked again so they pick up the new adapter's pages.
        if (getPagerAdapter() != null && mPager.getAdapter() == null) {
            mPager.setAdapter(getPagerAdapter());
            mTabs.setupWithViewPager(mPager);
        }
        setName (mTitle);
        setDescription (mDescription);
        setImage (mProfileImage);
        if (this.tintResource() != 0) {
            setTint (this.tintResource());
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // Refreshes a cached range of 0 so the division below uses the bar's real range.
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // Integer percent of collapse; e.g. range 300, offset -45 gives 4500/300 = 15, under 20,
        // so the avatar stays; offset -90 gives 30 and the avatar scales to 0 over 200 ms.
        int currentScrollPercentage = (Math.abs(offset)) * 100
                / mMaxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_AVATAR) {
            if (mIsAvatarShown) {
                mIsAvatarShown = false;

                mProfileImage.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();
            }
        }

        // Growing back to full scale uses the animator's default duration.
        if (currentScrollPercentage <= PERCENTAGE_TO_ANIMATE_AVATAR) {
            if (!mIsAvatarShown) {
                mIsAvatarShown = true;

                mProfileImage.animate()
                        .scaleY(1).scaleX(1)
                        .start();
            }
        }
    }

    /**
     * Colors come from the tint image with the fallback chain vibrant, dark vibrant, light
     * vibrant, muted, then colorPrimary; the app bar, both texts, the tab labels and the status
     * bar are recolored.
     */
    private void setTint (int imageRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageRes);
        if (bitmap != null && !bitmap.isRecycled()) {
            Palette palette = Palette.from(bitmap).generate();

            int defaultMuted = ResourcesCompat.getColor(this.getResources(),
                    R.color.colorPrimary, null);
            int primaryDark = palette.getMutedColor(defaultMuted);
            int primary = palette.getLightVibrantColor(primaryDark);
            int textColor = palette.getDarkVibrantColor(primary);
            int secondary = palette.getVibrantColor(textColor);

            int textColorContrast = Helpers.getContrastColor(secondary);

            mAppbar.setBackgroundColor(secondary);
            mTitle.setTextColor(textColorContrast);
            mDescription.setTextColor(textColorContrast);
            mTitle.setTextColor(textColorContrast);
            // Selected and unselected tab labels get the same contrast color.
            mTabs.setTabTextColors(textColorContrast, textColorContrast);

            final Window window = getWindow();
            // Both flag changes are needed for setStatusBarColor to show on the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(secondary);
            }
        }
    }

    /**
     * Returning null leaves the pager empty, and onResume asks again on each resume until an
     * adapter is returned.
     */
    public abstract FragmentPagerAdapter getPagerAdapter();

    public abstract void setName (TextView name);
    public abstract void setDescription (TextView description);
    public abstract void setImage (CircularImageView avatar);
    public abstract boolean showDetailAd();
    /**
     * Return 0 to skip tinting.
     */
    public abstract int tintResource();
}
