package gamelogic;

/**
 * One shown highscore row: the player's name and the score text.
 */
public class HighscoreItem {
    public String name;
    public String score;
}
