/*
 * Checks when MainActivity shows its rating prompt and what the star dialog does. Each launch goes
 * through MainLaunch, and launches within one test count as successive runs, so the prompt appears
 * only on certain run numbers; landscape and an earlier rating stop it. prompted reaches the
 * second run's prompt with frames paused, so the star views can be seen before their entry
 * animation, then lets the animation finish. The two dialog tests start from there: five stars
 * lead to the store, and fewer stars lead to a mailed feedback dialog.
 */
package com.cydafen.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.FeedbackDialog;
import app.ads.RatingDialog;
import app.util.DialogUtil;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    // A7: 2, 5, 10 and 15 runs apart.
    @Test
    public void promptShowsAtItsRunCountThresholds() throws Exception {
        List<Integer> shown = new ArrayList<>();
        // Thirty-three launches reach the fourth prompt at run 32: 2, then 2 + 5 = 7, 7 + 10 = 17
        // and 17 + 15 = 32.
        for (int run = 1; run <= 33; run++) {
            ActivityController<MainActivity> controller = MainLaunch.launch();
            MainActivity main = MainLaunch.started(controller.get());
            if (main.ratingDialog != null) {
                shown.add(run);
                // Dismissing the prompt and destroying each run keeps one prompt from leaking into
                // the next launch's check.
                main.ratingDialog.dismiss();
            }
            controller.pause().stop().destroy();
        }
        assertEquals(Arrays.asList(2, 7, 17, 32), shown);
    }

    @Test
    public void noPromptInLandscapeOrOnceRated() throws Exception {
        MainActivity first = MainLaunch.started(MainLaunch.main());
        // The second launch is the one that prompts in the threshold test; with +land it must show
        // nothing.
        RuntimeEnvironment.setQualifiers("+land");
        assertNull(MainLaunch.started(MainLaunch.main()).ratingDialog);
        RuntimeEnvironment.setQualifiers("+port");
        // Tapping the rate text on the first activity marks the app rated, and the next launch
        // must not prompt.
        first.findViewById(R.id.text_rate).performClick();
        assertNull(MainLaunch.started(MainLaunch.main()).ratingDialog);
    }

    /** The prompt of the second run (frames held until its stars are seen at 0), stars popped in. */
    private static MainActivity prompted() throws Exception {
        MainLaunch.started(MainLaunch.main());
        // Pausing the Choreographer holds animation frames, so the star is caught at scale 0 with
        // no click listener before its pop-in runs.
        ShadowChoreographer.setPaused(true);
        MainActivity main = MainLaunch.main();
        MainLaunch.runUntil(() -> main.ratingDialog != null);
        View star = main.ratingDialog.findViewById(R.id.rate_dlg_image5);
        assertEquals(0f, star.getScaleX(), 0f);
        assertFalse(star.hasOnClickListeners());
        ShadowChoreographer.setPaused(false);
        // One second of looper time lets the pop-in finish; click listeners are attached only
        // then, so earlier taps would reach nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(star.hasOnClickListeners());
        assertEquals(1f, star.getScaleX(), 0.01f);
        return main;
    }

    @Test
    public void starsSelectUpToTheTappedOneAndFiveGoToTheStore() throws Exception {
        MainActivity main = prompted();
        RatingDialog dialog = main.ratingDialog;
        Button submit = dialog.findViewById(R.id.rateDlgButton);
        // Submit stays disabled until a star is chosen.
        assertFalse(submit.isEnabled());
        dialog.findViewById(R.id.rate_dlg_image3).performClick();
        for (int k = 0; k < 5; k++) {
            // ratingIconIds holds the five star ids in order; tapping star 3 selects stars 1 to 3
            // and leaves 4 and 5 clear.
            assertEquals(k < 3, dialog.findViewById((Integer) RatingDialog.ratingIconIds.get(k)).isSelected());
        }
        assertEquals(main.getString(R.string.app_rating_dialog_rate_text_title1), ((TextView) dialog.findViewById(R.id.rate_dlg_text_title)).getText().toString());
        assertEquals(main.getString(R.string.app_rating_dialog_rate_message1), ((TextView) dialog.findViewById(R.id.rate_dlg_message)).getText().toString());
        assertEquals(R.drawable.rate_emoji_3, shadowOf(((ImageView) dialog.findViewById(R.id.rateDlgEmojiIcon)).getDrawable()).getCreatedFromResId());
        // Below five stars the button offers feedback; at five it switches to the rate text and
        // sends the user to the store.
        assertEquals(main.getString(R.string.app_rating_dialog_submit_feedback_text), submit.getText().toString());
        assertTrue(submit.isEnabled());

        dialog.findViewById(R.id.rate_dlg_image5).performClick();
        assertEquals(main.getString(R.string.app_rating_dialog_rate_text_title5), ((TextView) dialog.findViewById(R.id.rate_dlg_text_title)).getText().toString());
        assertEquals(main.getString(R.string.app_rating_dialog_rate_text), submit.getText().toString());
        submit.performClick();
        assertFalse(dialog.isShowing());
        // Submitting also clears main.ratingDialog, so nothing still refers to the closed prompt.
        assertNull(main.ratingDialog);
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), shadowOf(main).getNextStartedActivity().getData());
        assertTrue(DialogUtil.getRatingInfo(main).y);
    }

    @Test
    public void fewerStarsAskForFeedbackAndSendMailsIt() throws Exception {
        MainActivity main = prompted();
        RatingDialog dialog = main.ratingDialog;
        // Two stars plus submit closes the rating dialog and opens main.feedbackDialog as the
        // newest dialog.
        dialog.findViewById(R.id.rate_dlg_image2).performClick();
        dialog.findViewById(R.id.rateDlgButton).performClick();
        assertFalse(dialog.isShowing());
        FeedbackDialog feedback = main.feedbackDialog;
        assertSame(feedback, ShadowDialog.getLatestDialog());
        assertTrue(feedback.isShowing());

        ((EditText) feedback.findViewById(R.id.feedback_dlg_review)).setText("More birds, please");
        feedback.findViewById(R.id.feedback_dlg_send).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The typed review becomes the mail body as EXTRA_TEXT; sending closes the dialog and
        // clears main.feedbackDialog.
        assertEquals("More birds, please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());
        assertNull(main.feedbackDialog);
    }
}
