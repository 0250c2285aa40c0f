package gamelogic;

/**
 * One shown highscore row: item1 the name, item2 the score text.
 */
public class HighscoreItem {
    public String item1;
    public String item2;
}
