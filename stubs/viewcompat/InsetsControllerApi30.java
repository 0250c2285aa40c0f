// Stand-in for WindowInsetsControllerCompat.Impl30: the window's WindowInsetsController.
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

import views.DecorViewWrapper;

public class InsetsControllerApi30 extends android.support.v4.media.session.a_2 {
    private final WindowInsetsController controller;

    /**
     * The decor is ignored here, while Impl30 also sets the decor view's legacy light-bar flags.
     */
    public InsetsControllerApi30(Window window, DecorViewWrapper decor) {
        this.controller = window.getInsetsController();
    }

    @Override
    public void h(boolean light) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }

    @Override
    public void g(boolean light) {
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
