/*
 * Checks MainActivity's first launches against its shared preferences: the age question and run
 * counter on a clean install, the start-up chain up to billing, ad loading and the rating prompt,
 * and a launcher intent that claims to be paid. Preferences are seeded or read directly, dialogs
 * are found through the shadow dialog registry, and MainLaunch.started waits out start-up work
 * that runs off the main thread.
 */
package com.cydafen.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AgeVerificationDialog;
import app.ads.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Uses the same private preferences file the app writes. Robolectric resets application state
     * between tests, so each test starts as a fresh install.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
    }

    private static AgeVerificationDialog shownAgeDialog() {
        // Scans every dialog shown so far, not only the latest, because other dialogs can open
        // after the age dialog. Returns null when none is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgeVerificationDialog && dialog.isShowing()) {
                return (AgeVerificationDialog) dialog;
            }
        }
        return null;
    }

    // A1: the age gate on a fresh install, and the run count.
    @Test
    public void freshLaunchAsksTheAgeOnceAndEachLaunchCountsARun() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AgeVerificationDialog dialog = shownAgeDialog();
        assertNotNull(dialog);
        // Creating the activity counts one run even while the age question is still open.
        assertEquals(1, prefs().getInt("appRunCnt", 0));

        NumberPicker picker = dialog.findViewById(R.id.ageVerificationDlgNumberPicker);
        String[] values = picker.getDisplayedValues();
        // The 59 entries are "--" for no choice, ages 3 to 59, and "60+". Index i from 1 to 57
        // therefore shows age i + 2.
        assertEquals(59, values.length);
        assertEquals("--", values[0]);
        assertEquals("3", values[1]);
        assertEquals("59", values[57]);
        assertEquals("60+", values[58]);

        // "--" is no age: a message, the dialog stays, nothing is saved.
        dialog.findViewById(R.id.ageVerificationDlgButtonSet).performClick();
        assertEquals(activity.getString(R.string.age_verification_message), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, prefs().getLong("userAge", 0));

        // Picker value 8 is stored as age 9. Later launches read that stored age to skip the
        // question.
        picker.setValue(8);
        dialog.findViewById(R.id.ageVerificationDlgButtonSet).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(9, prefs().getLong("userAge", 0));
        assertEquals(9, AgeVerificationDialog.getUserAge(activity));

        // Clearing the recorded dialogs lets shownAgeDialog show that the second launch, with an
        // age on record, opens none. The run count still goes to 2.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shownAgeDialog());
        assertEquals(2, prefs().getInt("appRunCnt", 0));
    }

    // A2: consent -> SDK start-up -> remote config -> continueStartup.
    @Test
    public void startupChainReachesBillingInterstitialRetryAndRatingPrompt() throws Exception {
        // A stored age skips the question, and a run count of 1 becomes 2 on this launch.
        prefs().edit().putLong("userAge", 30).putInt("appRunCnt", 1).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shownAgeDialog());
        MainLaunch.started(activity);
        // Read just after the chain settles, so the failed load happened at or before this moment.
        long failedAt = SystemClock.uptimeMillis();

        assertTrue(activity.consentGathered);
        assertNotNull(activity.billingManager);
        assertTrue(activity.billingManager.verifiedPurchases.isEmpty());
        assertFalse(activity.billing.y);

        // No fill: no ad, and j_2(20) waits 60 s for the next load.
        assertNull(activity.interstitialAd);
        assertTrue(activity.adLoading);
        assertTrue(activity.handler.hasCallbacks(activity.loadTimeoutTask));
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        // The retry must fall 59 s to 60 s after that reading. This allows up to 1 s between the
        // failure and the reading.
        assertTrue(next.toMillis() >= failedAt + 59_000 && next.toMillis() <= failedAt + 60_000);

        // Second run reaches the first threshold (2 runs): the rating prompt shows.
        assertTrue(activity.ratingDialog != null && activity.ratingDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // The rating dialog keeps its own counter, which reads 1 after this showing.
        assertEquals(1, prefs().getInt("ratingDlgRunCnt", 0));
    }

    // A11: the exported launcher started with paid=true is not paid: it loads ads and passes paid=false on.
    @Test
    public void paidExtraOfTheLauncherIsIgnored() throws Exception {
        prefs().edit().putLong("userAge", 30).commit();
        // An explicit intent to the launcher activity carrying paid=true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("paid", true);
        MainActivity activity = MainLaunch.started(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        assertFalse(activity.billing.y);
        assertTrue(activity.adLoading);
        assertTrue(activity.handler.hasCallbacks(activity.loadTimeoutTask));
        activity.findViewById(R.id.button_zwierzeta).performClick();
        // getBooleanExtra defaults to true here, so the check fails both when the extra is missing
        // and when it is passed on as true.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("paid", true));
    }
}
