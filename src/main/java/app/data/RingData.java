package app.data;

/**
 * Holds one dialog's rows (a ListItemData[]) in options.
 */
public final class RingData {
    public Object options;

    public RingData(int kind, boolean shared) {
    }
}
