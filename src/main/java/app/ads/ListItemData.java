/*
 * Holds a row's label, drawable resource id and int type code. The two-argument constructor leaves
 * type at 0.
 */
package app.ads;

public final class ListItemData {
    public int resId;
    public String label;
    public int type;

    public ListItemData(String label, int resId, int type) {
        this.label = label;
        this.resId = resId;
        this.type = type;
    }

    public ListItemData(int resId, String label) {
        this.resId = resId;
        this.label = label;
    }
}
