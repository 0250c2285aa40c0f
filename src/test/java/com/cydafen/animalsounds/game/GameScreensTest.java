package com.cydafen.animalsounds.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.cache.MultiPurposeWrapper;

import com.cydafen.animalsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    private static Intent game(Class<?> type, int gameType, int difficulty) {
        return new Intent().setClassName("com.cydafen.animalsounds", type.getName())
                .putExtra("gameType", gameType).putExtra("gameDifficulty", difficulty);
    }

    @Test
    public void chooserThenDifficultyReturnsBothExtras() {
        GameTypeActivity activity = Robolectric.buildActivity(GameTypeActivity.class).setup().get();
        activity.findViewById(R.id.buttonScratch).performClick();
        activity.findViewById(R.id.buttonMid).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("gameType", -1));
        assertEquals(1, result.getIntExtra("gameDifficulty", -1));
    }

    @Test
    public void quizRightTapShowsWinPanel() throws Exception {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 2))
                .setup().get();
        QuizView view = activity.quizView;
        assertEquals(16, view.tileIds.stream().distinct().count());
        app.game.GameState state = activity.gameController.state;
        int x = view.layout.x + state.correctColumn * (view.layout.A + view.layout.z) + view.layout.A / 2;
        int y = view.layout.y + state.correctRow * (view.layout.A + view.layout.z) + view.layout.A / 2;
        state.startTime = System.currentTimeMillis() - 4100;
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.win_layout).getVisibility());
        assertEquals("4", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void scratchOpensWithDifficultyTarget() {
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class, game(ScratchActivity.class, 1, 1))
                .setup().get();
        assertEquals(15f, activity.scratchView.getPercentToUncover(), 0f);
    }

    @Test
    public void savedHighscoreIsListedFirst() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 0))
                .setup().get();
        new MultiPurposeWrapper(activity, 0).insertHighscore(9, 0, 0, "Slow");
        activity.gameController.saveHighscore(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameHighscoreActivity.class.getName(), next.getComponent().getClassName());

        GameHighscoreActivity list = Robolectric.buildActivity(GameHighscoreActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        assertEquals(10, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.scoreListItemName)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.scoreListItemValue)).getText().toString());
    }

    @Test
    public void tiedTenthPlaceIsNotAHighscore() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 0))
                .setup().get();
        MultiPurposeWrapper database = new MultiPurposeWrapper(activity, 0);
        for (int i = 0; i < 10; i++) {
            database.insertHighscore(5, 0, 0, "P" + i);
        }
        activity.gameController.saveHighscore(5);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.highscore_not_in_top), ShadowToast.getTextOfLatestToast());
    }
}
