package app.menu;

import java.util.ArrayList;

/**
 * The menu's rows (ListItemData), in the order shown.
 */
public final class MenuData {
    public final ArrayList entries = new ArrayList();
}
