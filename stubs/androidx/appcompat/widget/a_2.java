// Stand-in for AppCompat's ActionMenuPresenter (a menu presenter; l() shows the overflow menu).
package androidx.appcompat.widget;

public class a_2 extends m.d_2 {
    public boolean overflowShown;

    public boolean l() {
        overflowShown = true;
        return true;
    }
}
