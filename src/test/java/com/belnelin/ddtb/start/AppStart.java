/*
 * Walks the app's start screens under Robolectric, beginning at the package's manifest launcher
 * activity and ending after six screens at most. For each screen, start builds and sets up the
 * activity, lets the main looper settle, and has show print its visible texts and save a PNG. A
 * new showing dialog is dumped the same way, and a clickable text view reading exactly "同意" in it
 * is tapped. The activity that screen started becomes the next one. The walk stops when nothing is
 * started, when a screen restarts its own class, or at the cap.
 */
package com.belnelin.ddtb.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as a user meets it (README, build/start.sh; not part of the test run):
 * launches the launcher activity of the manifest, agrees where the app asks for agreement, and
 * follows the screens the app opens by itself, printing the texts on each screen and saving a
 * PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Relative to the working directory, and created at the start of the test.
     */
    private final File dir = new File("target/screens");
    /**
     * Pre-incremented for each picture, so the file names count up from 01 in the order screens
     * and dialogs were shown.
     */
    private int shot;
    /**
     * ShadowDialog.getLatestDialog can still return a dialog handled on an earlier screen, so
     * comparing with this keeps one dialog from being dumped and tapped twice.
     */
    private Dialog shown;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.belnelin.ddtb");
        // Takes the first match, and throws IndexOutOfBoundsException if the package declares no
        // launcher activity.
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Intent next = new Intent().setClassName("com.belnelin.ddtb", launcher);
        // The cap of six keeps a chain of screens that keep opening each other from running
        // forever.
        for (int screens = 0; next != null && screens < 6; screens++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the started intent keeps the extras the previous screen put on it. setup
            // runs the activity through to resumed and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            // Settling before the dump lets posted and background work change the screen first.
            settle();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                View root = dialog.getWindow().getDecorView();
                show(dialog.getClass().getSimpleName(), root);
                // Only a visible, clickable TextView whose whole text equals the word matches.
                View agree = find(root, "同意");
                if (agree != null) {
                    // The cast holds because find returns only TextView instances.
                    System.out.println("-> tap \"" + ((TextView) agree).getText() + "\"");
                    agree.performClick();
                    // Settling after the tap lets the activity start that agreeing causes reach
                    // the shadow before getNextStartedActivity is read.
                    settle();
                }
            }
            // Reading the next started activity also removes it from the shadow's queue; null ends
            // the loop.
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                break;
            }
        }
    }

    /**
     * Twenty rounds of running the main looper and sleeping 100 ms of real time give work on other
     * threads about two seconds to post results back. The last idle runs whatever was posted
     * during the final sleep.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A view that was never laid out reports 0, so a 1080 by 1920 canvas is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first keeps areas the views leave transparent from being saved as
        // transparent pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // For example, the third picture of a screen named SplashActivity is saved as
        // 03-SplashActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + file + "]");
    }

    /**
     * Walks depth-first in child order and adds each non-empty text, with line breaks turned into
     * spaces so each text prints on one line. A view that is not VISIBLE is skipped together with
     * its whole subtree.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first in child order, returning the first match, or null when none is found. A view
     * that is not VISIBLE hides its subtree from the search.
     */
    private static View find(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.isClickable() && ((TextView) view).getText().toString().equals(word)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
