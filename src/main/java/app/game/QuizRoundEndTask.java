package app.game;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;

import com.cydafen.animalsounds.R;
import com.cydafen.animalsounds.game.QuizActivity;
import com.cydafen.animalsounds.game.QuizView;

import java.util.TimerTask;

import sound.SoundHelper;

/**
 * Ends a quiz round after the right tap, on the UI thread: the round's final time becomes the
 * score, the win sound plays, the win panel shows and the grid is redrawn.
 */
public final class QuizRoundEndTask extends TimerTask {
    public final QuizView view;

    public QuizRoundEndTask(QuizView view) {
        this.view = view;
    }

    @Override
    public void run() {
        QuizActivity activity = (QuizActivity) view.context;
        activity.runOnUiThread(() -> {
            activity.showScore(view.game.elapsedSeconds());
            SoundHelper helper = view.soundHelper;
            AudioManager audioManager = (AudioManager) helper.audioManager;
            float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            ((SoundPool) helper.soundPool).play(SoundHelper.winSoundId, volume, volume, 1, 0, 1.0F);
            activity.findViewById(R.id.win_layout).setVisibility(View.VISIBLE);
            view.invalidate();
        });
    }
}
