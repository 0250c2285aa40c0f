// Stand-in for DrawerLayout's per-edge drag callback: gravity a, drag helper b, layout d.
package androidx.drawerlayout.widget;

public final class b_2 {
    public final int a;
    public final drag.DragHelper b;
    public final DrawerLayout d;

    public b_2(DrawerLayout d, int a, drag.DragHelper b) {
        this.d = d;
        this.a = a;
        this.b = b;
    }
}
