/*
 * Base screen with a collapsing app bar into which subclasses plug an avatar image, a fragment,
 * titles, ad flags and a tint source. onCreate inflates and binds the shared layout, registers
 * itself for app-bar offset callbacks, loads the ads the subclass enables and hides the collapsed
 * toolbar title at once. onResume pulls titles, fragment, avatar and tint from the subclass hooks
 * on every resume. While the bar scrolls, onOffsetChanged turns the offset into a collapse
 * fraction that fades the expanded title block out and the toolbar title in at separate
 * thresholds. Boolean flags make each fade run only when a threshold is crossed.
 */
package com.zenririo.pogodex.uiutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.utils.Helpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

public abstract class BaseCoordinatorBehaviorActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Fade length in milliseconds shared by both title animations.
     */
    private static final int ALPHA_ANIMATIONS_DURATION = 200;

    /**
     * Last animated state of each title, matching the start: toolbar title hidden (onCreate fades
     * it out instantly), expanded container shown. Without these, every offset callback would
     * restart a fade.
     */
    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;

    private LinearLayout mTitleContainer;
    private TextView mTitle;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private TextView mExpSubtitle;
    private TextView mExpTitle;
    private CircularImageView mAvatar;
    private FrameLayout mMainFrameTitle;

/** percentage at which vertical offset should collapse details view (e.g. image, title, subtitle) */
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;

/** percentage at which vertical offset should show toolbar title */
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;
    private AdView adDetail;
    private AdView adRater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_coordinator_behavior_activity);
        // Binding must come before the listener and ad steps, which use the fields bindActivity
        // fills.
        bindActivity();
        mAppBarLayout.addOnOffsetChangedListener(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // An ad view is made visible and loaded only when its subclass flag is true; otherwise it
        // keeps the visibility from the layout. One request object serves both loads.
        if (showDetailAd()) {
            adDetail.setVisibility(View.VISIBLE);
            adDetail.loadAd(adRequest);
        }
        if (showRaterAd()) {
            adRater.setVisibility(View.VISIBLE);
            adRater.loadAd(adRequest);
        }
        // Zero duration plus fill-after hides the toolbar title immediately, so only the expanded
        // title shows on first draw.
        startAlphaAnimation(mTitle, 0, View.INVISIBLE);
    }

    private void bindActivity() {
        mToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        mTitle = (TextView) findViewById(R.id.main_textview_title);
        mTitleContainer = (LinearLayout) findViewById(R.id.main_linearlayout_title);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.main_appbar);
        mExpSubtitle = (TextView) findViewById (R.id.exp_subtitle);
        mExpTitle = (TextView) findViewById (R.id.exp_title);
        mAvatar = (CircularImageView) findViewById (R.id.avatar);
        mMainFrameTitle = (FrameLayout) findViewById (R.id.main_framelayout_title);
        adDetail = (AdView) findViewById(R.id.adDetail);
        adRater = (AdView) findViewById(R.id.adRater);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hooks are asked on every resume; a null title or subtitle leaves the text already
        // shown. The title goes to both the expanded header and the collapsed toolbar text.
        if (getToolbarSubtitle() != null) {
            mExpSubtitle.setText (getToolbarSubtitle());
        }
        if (getToolbarTitle() != null) {
            mExpTitle.setText(getToolbarTitle());
            mTitle.setText(getToolbarTitle());
        }
        // Called again on each resume with the container id, so subclasses must tolerate repeat
        // calls.
        setFragment (R.id.container);
        setImage (mAvatar);
        // A tint resource of 0 skips recoloring and keeps the layout's default colors.
        if (this.tintResource() != 0) {
            setTint (this.tintResource());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Offset is 0 when fully expanded and negative while collapsing, so this yields 0..1; e.g.
        // range 400, offset -150 gives 0.375, past the 0.3 detail threshold but under 0.9, so the
        // toolbar title stays hidden; offset -380 gives 0.95 and fades it in.
        float percentage = (float) Math.abs(offset) / (float) maxScroll;

        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
    }

    /**
     * Gives other code the header avatar; null until onCreate has bound the views.
     */
    public CircularImageView getAvatar() {
        return mAvatar;
    }

    /**
     * Fades the toolbar title in at 90% collapse or more and out below that; the flag stops
     * repeated callbacks on the same side from restarting the fade.
     */
    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if(!mIsTheTitleVisible) {
                startAlphaAnimation(mTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }

        } else {

            if (mIsTheTitleVisible) {
                startAlphaAnimation(mTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }

    /**
     * Same pattern at the 30% mark for the expanded title container, inverted: it fades out as the
     * bar collapses past the threshold.
     */
    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if(mIsTheTitleContainerVisible) {
                startAlphaAnimation(mTitleContainer, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }
        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(mTitleContainer, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * The visibility argument only chooses the direction (VISIBLE fades 0 to 1, anything else 1 to
     * 0); the view's visibility property is not changed, and fill-after keeps the end alpha once
     * the animation ends.
     */
    public static void startAlphaAnimation (View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }


    /** implemented by subclasses to supply the image, fragment, titles and ad settings */
    public abstract void setImage (CircularImageView avatar);
    public abstract void setFragment (int container);
    public abstract String getToolbarSubtitle();
    public abstract String getToolbarTitle();
    /**
     * Read only in onCreate, so a later change of answer does not affect the ads.
     */
    public abstract boolean showDetailAd();
    public abstract boolean showRaterAd();
    /**
     * Return 0 for no tint; otherwise a drawable resource that setTint decodes and samples for
     * colors.
     */
    public abstract int tintResource();

    /**
     * Tints the bars from the same image it loads into the avatar, then sets the expanded title
     * and subtitle; unlike onResume, it leaves the collapsed toolbar title unchanged.
     */
    public void setViews (int imageId, String title, String subtitle){
        setTint (imageId);
        Picasso.with(this)
                .load(imageId)
                .fit()
                .into(mAvatar);
        mExpSubtitle.setText(subtitle);
        mExpTitle.setText(title);
    }

    private void setTint (int imageRes) {
        // Decoding gives null for a resource that is not a bitmap, and then nothing is recolored.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageRes);
        if (bitmap != null && !bitmap.isRecycled()) {
            Palette palette = Palette.from(bitmap).generate();

            int defaultMuted = ResourcesCompat.getColor(this.getResources(),
                    R.color.colorPrimary, null);
            // Each Palette getter falls back to the previous color, so the final color is the
            // vibrant swatch if present, else dark vibrant, else light vibrant, else muted, else
            // colorPrimary.
            int primaryDark = palette.getMutedColor(defaultMuted);
            int primary = palette.getLightVibrantColor(primaryDark);
            int textColor = palette.getDarkVibrantColor(primary);
            int secondary = palette.getVibrantColor(textColor);

            int textColorContrast = Helpers.getContrastColor(secondary);

            mToolbar.setBackgroundColor(secondary);
            mAppBarLayout.setBackgroundColor(secondary);
            mExpTitle.setTextColor(textColorContrast);
            mExpSubtitle.setTextColor(textColorContrast);
            mTitle.setTextColor(textColorContrast);

            final Window window = getWindow();
            // The status bar color only shows when the window draws system bar backgrounds and the
            // status bar is not translucent, hence both flag changes before setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(secondary);
            }
        }
    }

}
