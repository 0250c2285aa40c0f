// Stand-in for AppCompat's MenuBuilder: a menu that can be closed; a sub-menu's root is its parent's root.
package m;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class m_2 implements Menu {
    public boolean closed;

    public m_2 k() {
        return this;
    }

    /**
     * Only sets the flag; AppCompat's close tells each attached presenter the menu closed.
     */
    public void c(boolean allMenusAreClosing) {
        closed = true;
    }

    // Menu members the project never calls.
    @Override public MenuItem add(CharSequence title) { return null; }
    /**
     * The add methods give null and the menu stays empty, where MenuBuilder creates and returns
     * items.
     */
    @Override public MenuItem add(int titleRes) { return null; }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return null; }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return null; }
    @Override public SubMenu addSubMenu(CharSequence title) { return null; }
    @Override public SubMenu addSubMenu(int titleRes) { return null; }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return null; }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return null; }
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { return 0; }
    @Override public void removeItem(int id) { }
    @Override public void removeGroup(int groupId) { }
    @Override public void clear() { }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { }
    @Override public void setGroupVisible(int group, boolean visible) { }
    @Override public void setGroupEnabled(int group, boolean enabled) { }
    @Override public boolean hasVisibleItems() { return false; }
    @Override public MenuItem findItem(int id) { return null; }
    @Override public int size() { return 0; }
    @Override public MenuItem getItem(int index) { return null; }
    @Override public void close() { c(true); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    @Override public boolean performIdentifierAction(int id, int flags) { return false; }
    @Override public void setQwertyMode(boolean isQwerty) { }
}
