// Stand-in for AppCompat's cascading popup entry: b is the menu shown at that level.
package m;

public class f_2 {
    public final m_2 b;

    public f_2(m_2 menu) {
        b = menu;
    }
}
