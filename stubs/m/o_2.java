// Stand-in for AppCompat's MenuItemImpl: an item whose action view can be expanded and collapsed.
package m;

public class o_2 {
    public boolean expanded;

    public boolean collapseActionView() {
        if (!expanded) {
            return false;
        }
        expanded = false;
        return true;
    }
}
