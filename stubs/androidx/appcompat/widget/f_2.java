// Stand-in for Toolbar's expanded-action-view presenter: y is the expanded item.
package androidx.appcompat.widget;

public final class f_2 {
    public m.o_2 y;
}
