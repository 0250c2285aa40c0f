// Stand-in for AppCompat's MenuPresenter.Callback (menu closed, sub-menu opened).
package m;

public interface x_2 {
    void a(m_2 menu, boolean allMenusAreClosing);

    boolean k(m_2 subMenu);
}
