// Stand-in for AppCompat's hover follow-up (kind 2): closes the popup level after the hovered one.
package a6;

import m.f_2;
import m.m_2;
import m.o_2;

public final class a_2 implements Runnable {
    public final f_2 next;

    public a_2(Object owner, f_2 next, o_2 item, m_2 menu, int kind, boolean flag) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
