package app.game;

import android.view.View;

import com.cydafen.animalsounds.R;

import java.util.TimerTask;

/**
 * Ends a scratch round on the UI thread: shows the round's score and the win panel.
 */
public final class RoundEndTask extends TimerTask {
    public final GameSession session;
    public final int score;

    public RoundEndTask(GameSession session, int score) {
        this.session = session;
        this.score = score;
    }

    @Override
    public void run() {
        GameActivityBase activity = session.activity;
        activity.runOnUiThread(() -> {
            activity.showScore(score);
            activity.findViewById(R.id.win_layout).setVisibility(View.VISIBLE);
        });
    }
}
