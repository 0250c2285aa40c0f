/*
 * Drives ScratchActivity, where the player scratches away a mask on ScratchView and then names the
 * animal from four answer buttons. touch sends raw motion events to the view. answer fixes the
 * uncovered percentage and elapsed time before clicking a button, so each round's time and uncover
 * bonuses, streak and multiplier can be checked exactly. Helpers from GameScreensTest supply
 * launch intents, looper polling and score reading. The last test also round-trips saved state
 * through a Parcel.
 */
package com.cydafen.animalsounds.game;

import static com.cydafen.animalsounds.game.GameScreensTest.await;
import static com.cydafen.animalsounds.game.GameScreensTest.game;
import static com.cydafen.animalsounds.game.GameScreensTest.score;
import static com.cydafen.animalsounds.game.GameScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import app.game.GameState;

import com.cydafen.animalsounds.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchGameTest {

    private static void touch(ScratchView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Answers with the button at offset from the right one; the round took offsetMs, uncovered %.
     * timeBonus is the first commit's bonus for those whole seconds.
     */
    private static void answer(ScratchActivity activity, int offset, long offsetMs, float uncovered, String timeBonus) {
        GameState state = activity.gameController.state;
        activity.scratchView.percentageUncovered = uncovered;
        // Both values are set just before the click, so the bonuses come from them rather than
        // from real scratching or real time.
        state.startTime = System.currentTimeMillis() - offsetMs;
        // The modulo keeps the index in 0 to 3; offset 0 is the right answer, and any other offset
        // is a wrong one.
        activity.findViewById(activity.answerButtonIds[(activity.correctIndex + offset) % 4]).performClick();
        assertEquals(timeBonus, text(activity, R.id.bonusTime));
    }

    @Test
    public void scratchingUncoversUpToTheTargetThenTheAlarmShows() {
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, game(ScratchActivity.class, 1, 2))
                .setup().get();
        ScratchView view = activity.scratchView;
        // Game type 1 at difficulty 2 needs 7 % uncovered; difficulty 1 needs 15 %, as the last
        // test checks.
        assertEquals(7f, view.getPercentToUncover(), 0f);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // The first touch-down starts the round's clock.
        assertTrue(activity.gameController.state.started);
        for (int i = 1; i < 100 && view.getPercentageUncovered() < 7f; i++) {
            // Zigzag strokes move 10 px further down each time, until at least 7 % is uncovered or
            // 99 moves are made.
            touch(view, MotionEvent.ACTION_MOVE, i % 2 == 0 ? 10 : view.getWidth() - 10, 10 + 10 * i);
        }
        float uncovered = view.getPercentageUncovered();
        // The last stroke may overshoot the target but must stay under 20 %.
        assertTrue(uncovered >= 7f && uncovered < 20f);
        assertFalse(shown(activity, R.id.scratch_progress_alarm));
        touch(view, MotionEvent.ACTION_MOVE, 10, view.getHeight() - 10);
        // Once the target is reached, further scratching uncovers nothing more and shows the
        // progress alarm instead.
        assertEquals(uncovered, view.getPercentageUncovered(), 0f);
        assertTrue(shown(activity, R.id.scratch_progress_alarm));
        touch(view, MotionEvent.ACTION_UP, 10, view.getHeight() - 10);

        view.resetScratch();
        // resetScratch clears the mask. Drawing an opaque quarter of it with a default Paint then
        // counts as 25 %, within 1 %, so painted mask pixels are what computeUncoveredPercent
        // counts.
        assertEquals(0f, view.computeUncoveredPercent(), 0f);
        Paint paint = new Paint();
        view.maskCanvas.drawRect(0, 0, view.maskBitmap.getWidth() / 2f, view.maskBitmap.getHeight() / 2f, paint);
        assertEquals(25f, view.computeUncoveredPercent(), 1f);
    }

    @Test
    public void answersScoreBonusesStreakAndLevel() throws Exception {
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, game(ScratchActivity.class, 1, 0))
                .setup().get();
        GameState state = activity.gameController.state;
        ShadowSoundPool pool = shadowOf((SoundPool) activity.soundManager.soundPool);
        // Touch down and up start the round; the clock is then put 4 s back, and await waits for
        // the live score to show it.
        touch(activity.scratchView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity.scratchView, MotionEvent.ACTION_UP, 20, 20);
        state.startTime = System.currentTimeMillis() - 4000;
        await(() -> score(activity) >= 4);
        // 4 whole seconds give +50t and 9 % uncovered gives +75 %; a first right answer sets
        // streak 1 at multiplier 1.0.
        answer(activity, 0, 4000, 9f, "+50t");
        assertEquals("+75%", text(activity, R.id.bonusUncovered));
        assertEquals(1, state.streak);
        assertEquals(1.0f, state.multiplier, 0f);
        assertTrue(pool.wasResourcePlayed(R.raw.win_1));
        int seconds = score(activity);
        await(() -> shown(activity, R.id.win_layout));
        // After the win the score stops: the seconds shown, the value after the win panel appears
        // and state.score all match.
        assertEquals(seconds, score(activity));
        assertEquals(seconds, state.score);

        // Each index is one round. Whole seconds 0, 3, 4, 5 and 60 give +100t, +75t, +50t, +25t
        // and +10t. Uncovered 3, 15, 21, 27 and 30 % give +100 %, +50 %, +25 %, +10 % and +10 %.
        // Streaks 2 to 6 raise the multiplier to 1.1, 1.3, 1.5, 1.7 and 2.0.
        long[] times = {0, 3500, 4500, 5500, 60000};
        String[] timeBonus = {"+100t", "+75t", "+50t", "+25t", "+10t"};
        float[] uncovered = {3f, 15f, 21f, 27f, 30f};
        String[] bonus = {"+100%", "+50%", "+25%", "+10%", "+10%"};
        float[] multiplier = {1.1f, 1.3f, 1.5f, 1.7f, 2.0f};
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.next).performClick();
            // Each next advances the level shown, as L1, L2 and so on.
            assertEquals("L" + (i + 1), text(activity, R.id.gameLevel));
            assertFalse(shown(activity, R.id.win_layout));
            answer(activity, 0, times[i], uncovered[i], timeBonus[i]);
            assertEquals(bonus[i], text(activity, R.id.bonusUncovered));
            assertEquals(i + 2, state.streak);
            assertEquals(multiplier[i], state.multiplier, 0f);
        }

        // Reset also advances a level, here from 5 to 6.
        activity.findViewById(R.id.reset).performClick();
        assertEquals(6, state.level);
        pool.clearPlayed();
        // A wrong answer at 0 ms still shows +100t, but it drops the streak to 0 and the
        // multiplier to 1.0, and shows the sad face and the reset button.
        answer(activity, 1, 0, 0f, "+100t");
        assertEquals(0, state.streak);
        assertEquals(1.0f, state.multiplier, 0f);
        assertTrue(shown(activity, R.id.sad_emot));
        assertTrue(pool.wasResourcePlayed(R.raw.incorrect));
        assertTrue(shown(activity, R.id.reset));
        activity.findViewById(R.id.reset).performClick();
        // Reset after a miss moves to level 7, hides the sad face and makes all four answer
        // buttons clickable again.
        assertEquals(7, state.level);
        assertFalse(shown(activity, R.id.sad_emot));
        assertTrue(Arrays.stream(activity.answerButtonIds).allMatch(id -> activity.findViewById(id).isClickable()));
    }

    @Test
    public void wrongAnswersAreEveryPlayableAnimalAndNoOther() {
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, game(ScratchActivity.class, 1, 0))
                .setup().get();
        // Cat leaves the playable list, as a 0 in all_animals or a "--" name would keep it out.
        activity.playableIndexes.remove(Integer.valueOf(1));
        Set<Object> playable = new HashSet<>();
        // Names are looked up by each playable index, giving the set the wrong buttons must draw
        // from.
        for (Object index : activity.playableIndexes) {
            playable.add(activity.animalNames.get((Integer) index));
        }
        Set<Object> offered = new HashSet<>();
        // Two hundred rounds must offer each playable name as a wrong answer at least once, and
        // never the removed one or any unplayable name.
        for (int round = 0; round < 200; round++) {
            activity.nextRound();
            for (int i = 0; i < 4; i++) {
                // The right button is skipped, so only wrong options are collected.
                if (i != activity.correctIndex) {
                    offered.add(text(activity, activity.answerButtonIds[i]));
                }
            }
        }
        assertEquals(playable, offered);
    }

    @Test
    public void highscoreButtonMuteRecreationAndBack() throws Exception {
        Intent intent = game(ScratchActivity.class, 1, 1);
        ActivityController<ScratchActivity> controller = Robolectric.buildActivity(ScratchActivity.class, intent).setup();
        ScratchActivity activity = controller.get();
        GameState state = activity.gameController.state;
        // Level, streak and multiplier are set by hand, so the restored activity can be checked
        // against known values.
        state.level = 3;
        state.streak = 2;
        state.multiplier = 1.1f;
        touch(activity.scratchView, MotionEvent.ACTION_DOWN, 10, 10);
        // 5 s are put on the clock before the highscore button pauses it.
        state.startTime = System.currentTimeMillis() - 5000;
        activity.findViewById(R.id.highscore).performClick();
        assertTrue(state.paused);
        assertTrue(activity.gameController.elapsedSeconds() >= 5);
        ShadowActivity.IntentForResult list = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6, list.requestCode);
        assertEquals(1, list.intent.getIntExtra("gameType", -1));
        activity.findViewById(R.id.mute).performClick();
        assertTrue(shown(activity, R.id.volume_control_box));

        Bundle saved = new Bundle();
        // State is saved after pause, then written to a Parcel and read back, so only values that
        // survive marshalling count.
        controller.pause().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // The same intent keeps difficulty 1, hence the 15 % target.
        ScratchActivity again = Robolectric.buildActivity(ScratchActivity.class, intent).setup(restored).get();
        GameState kept = again.gameController.state;
        assertEquals(3, kept.level);
        assertEquals(2, kept.streak);
        assertEquals(1.1f, kept.multiplier, 0f);
        assertEquals(15f, again.scratchView.getPercentToUncover(), 0f);
        // The banked elapsed time carries over exactly, and the restored score then shows at least
        // those 5 s.
        assertEquals(state.elapsedTime, kept.elapsedTime);
        await(() -> score(again) >= 5);

        // Back finishes with RESULT_OK, as in the quiz.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
