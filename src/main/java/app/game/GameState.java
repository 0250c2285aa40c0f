package app.game;

import android.graphics.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * One game's state, kept across activity re-creation through the saved-instance bundle.
 */
public class GameState implements Serializable {
    private static final long serialVersionUID = 1L;

    public int gameType;
    public int difficulty;
    public int columns;
    public int rows;
    public int score;
    public int level;
    public int streak;
    public float multiplier = 1.0F;
    public boolean started;
    public boolean paused;
    /** When the clock last (re)started; the running time is now - startTime + elapsedTime. */
    public long startTime;
    /** Time banked by earlier pauses of this round, in ms. */
    public long elapsedTime;
    public int currentIndex;
    public int correctColumn;
    public int correctRow;
    /** The finished scratch strokes; a Path is not Serializable, so it starts empty after reading. */
    public transient Path scratchedPath = new Path();

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        scratchedPath = new Path();
    }
}
