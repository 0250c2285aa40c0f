/*
 * Boots the app inside Robolectric's simulated Android with native graphics and drives one
 * activity through setup, so it is created, started and resumed. The activity is the launcher
 * entry the package manager reports, or the one named by the activity system property. Its
 * window's decor view is drawn into a bitmap, saved as a PNG and walked depth-first to print
 * texts. The latest dialog gets the same treatment, but only while it is still showing.
 */
package com.cydafen.animalsounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the app as a device does, through the manifest's launcher
 * intent, with Robolectric as its host; -Dactivity=NAME starts another activity of the app instead.
 * Renders the screen (and an open dialog) to PNG under the build directory and prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // A name that starts with the package is used whole. Otherwise one leading dot is stripped
        // and the package is put in front, so "ImagesActivity" and ".ImagesActivity" both become
        // the package name plus ".ImagesActivity".
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name.startsWith(context.getPackageName()) ? name
                        : context.getPackageName() + "." + name.replaceFirst("^\\.", ""));
        // asSubclass throws ClassCastException when the named class is not an Activity. A null
        // launch intent, returned for a package with no launcher entry, fails here with a
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Started " + type.getName());
        show("screen", activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("dialog", dialog.getWindow().getDecorView());
        }
    }

    private static void show(String what, View root) throws Exception {
        // A root that has not been laid out reports zero size, so a 480 x 800 canvas is used
        // instead. createBitmap would reject a zero width or height.
        int width = root.getWidth() > 0 ? root.getWidth() : 480, height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Goes to the folder given by the buildDir property, or to "target" under the working
        // directory. That folder must already exist, or FileOutputStream throws.
        File file = new File(System.getProperty("buildDir", "target"), what + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + what + " (" + file + "), visible texts:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone hides its whole subtree, so the walk stops here without
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels and unfilled fields print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
