package gamelogic;

/**
 * One stored highscore: the time in seconds and the player's name.
 */
public class ScoreEntry {
    public final int score;
    public final String name;

    public ScoreEntry(int score, String name) {
        this.score = score;
        this.name = name;
    }
}
