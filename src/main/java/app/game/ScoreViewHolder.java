package app.game;

import android.widget.TextView;

/**
 * The views of one highscore row.
 */
public final class ScoreViewHolder {
    public TextView posView;
    public TextView nameView;
    public TextView valueView;
}
