package com.zenririo.pogodex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host, Robolectric: launches the manifest's launcher activity and follows
 * each screen it opens (pressing Done on the intro, as a user would) to the main screen, then starts
 * the app a second time. Prints each screen's visible text and saves its picture under
 * target/screens. Not one of the tests: README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static Dialog shownDialog;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int start = 1; start <= 2; start++) {
            System.out.println("#### " + (start == 1 ? "First start" : "Next start"));
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                Activity activity = AppFlow.open(next);
                if (!activity.isFinishing()) {
                    show(activity, start + "-" + activity.getClass().getSimpleName());
                }
                if (activity instanceof IntroActivity) {
                    activity.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
                }
                next = AppFlow.nextIntent();
            }
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        // Picasso decodes the images in the background and hands them over in batches, after a
        // delay on the (paused) clock.
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            AppFlow.settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ProgressDialog && dialog != shownDialog) {
            shownDialog = dialog;
            System.out.println("(progress dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf((ProgressDialog) dialog).getMessage() + ")");
            AppFlow.waitFor(() -> shadowOf(dialog).hasBeenDismissed());
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : AppFlow.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/screens/" + name + ".png)");
    }
}
