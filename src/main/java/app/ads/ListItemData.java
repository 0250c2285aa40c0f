package app.ads;

/**
 * Plain holder for a resource id, a label and a type.
 */
public final class ListItemData {
    public int resId;
    public String label;
    public int type;
}
