/*
 * Drives the quiz screens and their highscore list under Robolectric with native graphics, so tile
 * bitmaps hold real pixels. The static helpers are shared with ScratchGameTest: game builds the
 * launch intent with gameType and gameDifficulty extras, await polls the main looper while timer
 * threads run, and shown and score read views. The tests follow the path from the main screen's
 * games button through the type chooser into QuizActivity. They then tap tiles, use the side
 * buttons, and save or list highscores in MultiPurposeWrapper, where lower scores rank first and
 * each game and difficulty is listed separately.
 */
package com.cydafen.animalsounds.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.cache.MultiPurposeWrapper;
import app.game.GameState;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.ek0;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreensTest {

    static Intent game(Class<?> type, int gameType, int difficulty) {
        // The component is named by string with the app's package, so the intent targets the given
        // activity class without needing a Context.
        return new Intent().setClassName("com.cydafen.animalsounds", type.getName())
                .putExtra("gameType", gameType).putExtra("gameDifficulty", difficulty);
    }

    /** Idles the main looper until done holds (timer tasks run on their own threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds of wall time; sleeping lets timer threads
        // post, and idling then runs what they posted. The final assert fails the test if done
        // never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int score(Activity activity) {
        // Throws NumberFormatException if the score view holds anything but a plain integer.
        return Integer.parseInt(((TextView) activity.findViewById(R.id.score)).getText().toString());
    }

    private static void tap(QuizView view, int column, int row) {
        ek0 grid = view.layout;
        long now = SystemClock.uptimeMillis();
        // The touch point lies at grid.x plus column steps of (A + z) plus half of A across, and
        // the same from grid.y for the row, all read from view.layout.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                grid.x + column * (grid.A + grid.z) + grid.A / 2f, grid.y + row * (grid.A + grid.z) + grid.A / 2f, 0));
    }

    @Test
    public void gamesButtonChooserAndDifficultyStartTheQuiz() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer source reports 1000 ms, so prepared players can start; each created
        // player's shadow is collected so the one the quiz plays can be found.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_games).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        GameTypeActivity types = Robolectric.buildActivity(GameTypeActivity.class, chooser).setup().get();
        types.findViewById(R.id.buttonQuiz).performClick();
        types.findViewById(R.id.buttonBottom).performClick();
        assertTrue(types.isFinishing());
        // The chooser's result is delivered to main explicitly through receiveResult, and main
        // then starts the quiz.
        shadowOf(main).receiveResult(chooser, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        GameState state = quiz.gameController.state;
        // Sixteen distinct tiles means a 4 by 4 grid from the chooser's path.
        assertEquals(16, quiz.quizView.tileIds.stream().distinct().count());
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        // The newest player must be playing the raw resource named like the answer's drawable at
        // state.currentIndex.
        String answer = (String) quiz.quizView.drawableNames.get(state.currentIndex);
        assertEquals(quiz.getResources().getIdentifier(answer, "raw", quiz.getPackageName()), sound.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        // Difficulty side - 2 gives a side-by-side grid: 0 gives 2 x 2 = 4 tiles and 1 gives 3 x 3
        // = 9.
        for (int side = 2; side < 4; side++) {
            QuizView view = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, side - 2))
                    .setup().get().quizView;
            assertEquals(side * side, view.tileIds.stream().distinct().count());
            assertEquals(side, view.game.state.rows);
        }
    }

    @Test
    public void quizWrongTapGreysRightTapWinsNextAsksAgain() throws Exception {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 0))
                .setup().get();
        QuizView view = activity.quizView;
        GameState state = activity.gameController.state;
        ShadowSoundPool pool = shadowOf((SoundPool) activity.soundManager.soundPool);
        // Tiles are indexed column-major as column * rows + row; with rows 2 and the answer at
        // column 0, row 1, the wrong tile at column 1 is 1 * 2 + 1 = 3.
        int wrong = (1 - state.correctColumn) * state.rows + state.correctRow;
        tap(view, 1 - state.correctColumn, state.correctRow);
        assertTrue(pool.wasResourcePlayed(R.raw.incorrect));
        Bitmap grey = view.tileBitmaps[wrong];
        int pixel = grey.getPixel(grey.getWidth() / 2, grey.getHeight() / 2);
        // A greyed tile has equal red, green and blue at its centre.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
        assertFalse(shown(activity, R.id.win_layout));

        activity.findViewById(R.id.next).performClick();
        long before = System.currentTimeMillis();
        // The clock is set 4 s back just before the right tap, so the score must be at least 4 and
        // at most 4 plus the real time spent.
        state.startTime = before - 4000;
        tap(view, state.correctColumn, state.correctRow);
        Bitmap right = view.tileBitmaps[state.correctColumn * state.rows + state.correctRow];
        // OR-ing in full alpha compares only RGB, so the pixel at x = 2, half-way down the tile,
        // must be pure green.
        assertEquals(Color.GREEN, right.getPixel(2, right.getHeight() / 2) | 0xFF000000);
        await(() -> shown(activity, R.id.win_layout));
        long after = System.currentTimeMillis();
        assertTrue(pool.wasResourcePlayed(R.raw.win_1));
        int seconds = score(activity);
        // The upper bound is (after - before + 4000) / 1000 whole seconds; for example, 300 ms
        // spent gives 4.
        assertTrue(seconds >= 4 && seconds <= (after - before + 4000) / 1000);

        int question = state.currentIndex;
        // Next after a win starts a new question at once: the win panel is hidden, the clock is
        // running, the index has changed and the score is back at 0.
        activity.findViewById(R.id.next).performClick();
        assertFalse(shown(activity, R.id.win_layout));
        assertTrue(state.started);
        assertNotEquals(question, state.currentIndex);
        assertEquals(0, score(activity));

        // With no audio player, the next round must still start.
        view.audioPlayer = null;
        activity.findViewById(R.id.next).performClick();
        assertTrue(state.started);
    }

    @Test
    public void quizHighscoreButtonPausesTheClockMuteAndBack() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 1))
                .setup().get();
        GameState state = activity.gameController.state;
        // Three seconds are put on the clock before the highscore button, so the banked time can
        // be checked.
        state.startTime = System.currentTimeMillis() - 3000;
        activity.findViewById(R.id.highscore).performClick();
        assertTrue(state.paused);
        // elapsedSeconds and elapsedTime / 1000 must agree, so pausing moves the running time into
        // elapsedTime.
        int banked = activity.gameController.elapsedSeconds();
        assertTrue(banked >= 3);
        assertEquals(banked, (int) (state.elapsedTime / 1000));
        ShadowActivity.IntentForResult list = shadowOf(activity).getNextStartedActivityForResult();
        // The list opens for a result with request code 6 and carries the current difficulty, 1.
        assertEquals(6, list.requestCode);
        assertEquals(GameHighscoreActivity.class.getName(), list.intent.getComponent().getClassName());
        assertEquals(1, list.intent.getIntExtra("gameDifficulty", -1));

        activity.findViewById(R.id.mute).performClick();
        assertTrue(shown(activity, R.id.volume_control_box));
        // Back finishes the quiz with RESULT_OK even while the volume box is open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void savedHighscoreIsListedFirst() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 0))
                .setup().get();
        // The arguments are score, game type, difficulty and name, as the list tests read them; 9
        // is on the board first.
        new MultiPurposeWrapper(activity, 0).insertHighscore(9, 0, 0, "Slow");
        // Score 3 beats 9, so saving asks for a name in an AlertDialog whose view is the EditText.
        activity.gameController.saveHighscore(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Ann's");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the OK handler, which opens GameHighscoreActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameHighscoreActivity.class.getName(), next.getComponent().getClassName());

        GameHighscoreActivity list = Robolectric.buildActivity(GameHighscoreActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // The list shows ten rows with only two scores stored; the empty rows show a dashed name.
        assertEquals(10, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Ann's", ((TextView) first.findViewById(R.id.scoreListItemName)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.scoreListItemValue)).getText().toString());
        View last = rows.getAdapter().getView(9, null, rows);
        assertEquals("----------", ((TextView) last.findViewById(R.id.scoreListItemName)).getText().toString());
    }

    @Test
    public void tiedTenthPlaceIsNotAHighscore() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, game(QuizActivity.class, 0, 0))
                .setup().get();
        MultiPurposeWrapper database = new MultiPurposeWrapper(activity, 0);
        for (int i = 0; i < 10; i++) {
            database.insertHighscore(5, 0, 0, "P" + i);
        }
        // Ten scores of 5 fill the board, and another 5 only ties the tenth, so it is refused: no
        // name dialog opens, and a toast says it is not in the top.
        activity.gameController.saveHighscore(5);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.highscore_not_in_top), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listKeepsTheTenBestOfItsGameAndDifficulty() {
        MultiPurposeWrapper database = new MultiPurposeWrapper(RuntimeEnvironment.getApplication(), 0);
        for (int i = 0; i < 12; i++) {
            // Scores run from 20 down to 9 for game 1, difficulty 2; lower is better, so P11 with
            // 9 leads and the tenth is 9 + 9 = 18.
            database.insertHighscore(20 - i, 1, 2, "P" + i);
        }
        database.insertHighscore(1, 0, 2, "Quiz");
        database.insertHighscore(1, 1, 0, "Easy");
        GameHighscoreActivity list = Robolectric.buildActivity(GameHighscoreActivity.class,
                game(GameHighscoreActivity.class, 1, 2)).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        View first = rows.getAdapter().getView(0, null, rows);
        View tenth = rows.getAdapter().getView(9, null, rows);
        assertEquals("P11", ((TextView) first.findViewById(R.id.scoreListItemName)).getText().toString());
        assertEquals("18", ((TextView) tenth.findViewById(R.id.scoreListItemValue)).getText().toString());
        // Opening the list deleted the two rows past its tenth; other games and difficulties keep theirs.
        assertEquals(11, database.rankForScore(99, 1, 2));
        // 99 ranks after every stored row: 11th behind the ten rows kept, and 2nd behind the
        // single row of game 0 and of difficulty 0.
        assertEquals(2, database.rankForScore(99, 0, 2));
        assertEquals(2, database.rankForScore(99, 1, 0));
    }
}
