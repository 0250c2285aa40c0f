package app.game;

import android.app.AlertDialog;
import android.widget.EditText;

import app.cache.MultiPurposeWrapper;

import com.cydafen.animalsounds.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs one game's clock. The score is the round's time in whole seconds: lower is better.
 */
public class GameSession {
    public final GameActivityBase activity;
    public GameState state;
    public FlexProvider callback;
    public final Timer timer = new Timer(true);
    /** Every second shows a started, running round's time as the score. */
    public final TimerTask tick = new TimerTask() {
        @Override
        public void run() {
            activity.runOnUiThread(() -> {
                if (state.started && !state.paused) {
                    activity.showScore(elapsedSeconds());
                }
            });
        }
    };

    public GameSession(GameActivityBase activity, int gameType, int difficulty) {
        this.activity = activity;
        this.state = new GameState();
        this.state.gameType = gameType;
        this.state.difficulty = difficulty;
        // The clock ticks from creation on, so a round restored from a saved state runs on too.
        timer.scheduleAtFixedRate(tick, 1000L, 1000L);
    }

    /** The round's running time in whole seconds: banked time plus the time since the last start. */
    public int elapsedSeconds() {
        long elapsed = state.elapsedTime;
        if (!state.paused) {
            elapsed += System.currentTimeMillis() - state.startTime;
        }
        return (int) (elapsed / 1000L);
    }

    /** Starts a round: the clock runs from now. */
    public void start() {
        state.started = true;
        state.paused = false;
        state.startTime = System.currentTimeMillis();
        state.elapsedTime = 0;
        state.score = 0;
    }

    /** Banks the running time of a started round; a second call before resuming banks nothing. */
    public void pause() {
        if (state.started && !state.paused) {
            state.elapsedTime += System.currentTimeMillis() - state.startTime;
            state.paused = true;
        }
    }

    /**
     * A score among the 10 best of its game and difficulty asks for a name, is stored and the
     * highscore list opens; any other score gets a message.
     */
    public void saveHighscore(int score) {
        MultiPurposeWrapper database = new MultiPurposeWrapper(activity, 0);
        int gameType = state.gameType;
        int difficulty = state.difficulty;
        int rank = database.rankForScore(score, gameType, difficulty);
        if (rank <= 10) {
            EditText nameInput = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.highscore_enter_name)
                    .setView(nameInput)
                    .setPositiveButton(R.string.buttonOK, (dialog, which) -> {
                        database.insertHighscore(score, gameType, difficulty, nameInput.getText().toString());
                        // The highscore button's own handler opens the list for this game and difficulty.
                        activity.findViewById(R.id.highscore).performClick();
                    })
                    .show();
        } else {
            activity.showMessage(R.string.highscore_not_in_top);
        }
    }
}
