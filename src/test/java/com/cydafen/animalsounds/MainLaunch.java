package com.cydafen.animalsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.shawnlin.numberpicker.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AgeVerificationDialog;

/** Launches the main screen as a user does: on a fresh install through the age dialog's OK button. */
public final class MainLaunch {
    private MainLaunch() {
    }

    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AgeVerificationDialog && dialog.isShowing()) {
            ((NumberPicker) dialog.findViewById(R.id.ageVerificationDlgNumberPicker)).setValue(29);
            dialog.findViewById(R.id.ageVerificationDlgButtonSet).performClick();
        }
        return controller;
    }

    public static MainActivity main() {
        return launch().get();
    }

    /** Lets the main looper's clock run on until done (the SDK start-up runs on its own thread). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** Lets the start-up chain reach continueStartup. */
    public static MainActivity started(MainActivity activity) throws InterruptedException {
        runUntil(() -> activity.billingManager != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
