/*
 * Base activity for a game screen that ties a GameSession and a sound helper to the activity
 * lifecycle. onCreate reads the game type and difficulty from the launching intent, builds the
 * session and the sound helper, and every later callback uses both, so they rely on onCreate
 * having run first. Pausing stops sounds and pauses a started game; resuming restarts its clock
 * from the current time; onDestroy cancels the session timer and releases the SoundPool while
 * holding the helper's lock. showScore writes a score into the session state and into the
 * on-screen label together.
 */
package app.game;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.BaseFragmentActivity;

import com.cydafen.animalsounds.R;
import com.medio.myutilities.Utilities;

public abstract class GameActivityBase extends BaseFragmentActivity {
    public sound.SoundHelper soundManager = null;
    public GameSession gameController;

    /**
     * Keeps state.score and the R.id.score label in step; resumeGame passes it the elapsed
     * seconds.
     */
    public void showScore(int score) {
        this.gameController.state.score = score;
        ((TextView) findViewById(R.id.score)).setText(Integer.toString(score));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utilities.setScreenOrientation(getWindowManager(), this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras the type stays -1 and the difficulty 0; with extras, a missing key reads
        // as 0 from Bundle.getInt.
        int gameType = -1;
        int gameDifficulty = 0;
        if (extras != null) {
            gameType = extras.getInt("gameType");
            gameDifficulty = extras.getInt("gameDifficulty");
        }
        this.gameController = new GameSession(this, gameType, gameDifficulty);
        // Kind 0 is not one of the shared TYPE instances, so a new object is created; its get()
        // takes the default branch.
        gameController.callback = new FlexProvider(0);
        sound.SoundHelper soundHelper = new sound.SoundHelper(23, false);
        // Both start null; onDestroy releases soundPool only if it is not null.
        soundHelper.sounds = null;
        soundHelper.soundPool = null;
        soundHelper.activity = currentActivity;
        this.soundManager = soundHelper;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The game clock stops with its screen.
        gameController.timer.cancel();
        sound.SoundHelper soundHelper = this.soundManager;
        // Release and nulling happen under the helper's lock, and clearing soundPool means a later
        // pass finds null and does not release the same pool twice.
        synchronized (soundHelper) {
            if (soundHelper.soundPool != null) {
                ((SoundPool) soundHelper.soundPool).release();
                soundHelper.soundPool = null;
            }
            soundHelper.sounds = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Home, call, end-call and camera keys only stop sounds; back also ends the activity with
        // RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            soundManager.stopAll();
        } else if (keyCode == KeyEvent.KEYCODE_CALL
                || keyCode == KeyEvent.KEYCODE_ENDCALL
                || keyCode == KeyEvent.KEYCODE_CAMERA) {
            soundManager.stopAll();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            soundManager.stopAll();
            // The key event still goes on to super afterwards.
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a started game is paused, but sounds stop in every case.
        if (gameController.state.started) {
            gameController.pause();
        }
        soundManager.stopAll();
        onActivityPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        GameState gameState = gameController.state;
        if (gameState.started) {
            gameState.paused = false;
            // startTime is reset to now on each resume of a started game, and paused is cleared
            // here.
            gameState.startTime = System.currentTimeMillis();
            // Throws NullPointerException when callback is null, so a started game resumes only
            // when a callback is set.
            gameController.callback.getClass();
        }
        onActivityResumed();
    }

    /** Stores the time banked by a started round as its score, so the saved state holds it. */
    public void saveState() {
        resumeGame();
    }

    /** Shows a started round's running time at once, without waiting for the clock's next tick. */
    public void resumeGame() {
        // An unstarted round shows nothing and keeps its current score.
        if (gameController.state.started) {
            showScore(gameController.elapsedSeconds());
        }
    }
}
