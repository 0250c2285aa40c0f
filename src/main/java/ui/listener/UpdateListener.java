package ui.listener;

/**
 * Told to update; j_2 kind 2 calls it with 0.
 */
public interface UpdateListener {
    void update(int reason);
}
