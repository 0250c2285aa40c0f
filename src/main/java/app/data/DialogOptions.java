package app.data;

/**
 * Holds one dialog's rows (a ListItemData[]) in options.
 */
public final class DialogOptions {
    public Object options;

    public DialogOptions(int kind, boolean shared) {
    }
}
