// Stand-in for AppCompat's MenuItemHoverListener (hover enters / leaves an item).
package n;

import android.view.MenuItem;

import m.m_2;
import m.o_2;

public interface j1_2 {
    void d(m_2 menu, o_2 item);

    void n(m_2 menu, MenuItem item);
}
