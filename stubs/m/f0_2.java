// Stand-in for AppCompat's SubMenuBuilder: a sub-menu (W its parent menu, X the item that opens it).
package m;

public class f0_2 extends m_2 {
    public final m_2 W;
    public final o_2 X;

    public f0_2(m_2 parent, o_2 item) {
        W = parent;
        X = item;
    }

    @Override
    public m_2 k() {
        return W.k();
    }
}
