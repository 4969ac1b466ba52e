package com.zenririo.pogodex;

import android.app.Activity;
import android.content.Intent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts activities as Android would and follows the screens they open.
 */
final class AppFlow {

    private AppFlow() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Opens the screen that the app last asked to start.
     */
    static Activity next() {
        return open(nextIntent());
    }

    /**
     * Opens the activity that an explicit intent names.
     */
    static Activity open(Intent intent) {
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A first start: the launcher, the intro and its Done button, then the main screen.
     */
    static MainActivity startFresh() {
        open(SplitActivity.class, null);
        Activity intro = next();
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        return (MainActivity) next();
    }

    /**
     * Points the remote config's fetch at a server file holding these lines.
     */
    static void useServerValues(String... lines) throws IOException {
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.getPath());
    }

    /**
     * Runs what the main thread has queued, including what background work posts back to it.
     */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idle();
            joinLoaders();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Waits for the app's loader threads, whose results come back through the main thread.
     */
    private static void joinLoaders() {
        // RatingResultLoader, run on the main thread, interrupts it; the looper carries on anyway.
        Thread.interrupted();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.zenririo.pogodex.loaders.")) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Settles until the condition holds, failing after 20 seconds.
     */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out");
            }
            settle();
        }
    }

    /**
     * The texts a user sees under a view, in screen order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Opens the main screen's drawer and taps the item with this text.
     */
    static void clickDrawerItem(MainActivity main, String text) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        settle();
        RecyclerView items = (RecyclerView) main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(text)) {
                items.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("No drawer item " + text);
    }

    /**
     * The first view of this type under root, depth first.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The list of the screen shown in the main screen's container.
     */
    static RecyclerView shownList(MainActivity main) {
        return find(shownFragment(main).getView(), RecyclerView.class);
    }

    /**
     * Taps a row of the main screen's Pokemon list and opens the detail screen it starts.
     */
    static PokemonDetailActivity openDetailFromList(int row) {
        shownList(startFresh()).getChildAt(row).performClick();
        return (PokemonDetailActivity) next();
    }

    /**
     * Shows a tab of the detail screen and returns its page.
     */
    static View detailPage(PokemonDetailActivity detail, int position) {
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * EventBus keeps its subscribers in a static default instance, which outlives each test's app.
     */
    static void resetEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
