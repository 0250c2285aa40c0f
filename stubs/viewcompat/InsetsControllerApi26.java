// Stand-in for WindowInsetsControllerCompat.Impl26: adds light navigation bars.
package viewcompat;

import android.view.View;
import android.view.Window;

import views.DecorViewWrapper;

public class InsetsControllerApi26 extends InsetsControllerApi20 {
    public InsetsControllerApi26(Window window, DecorViewWrapper decor) {
        super(window, decor);
    }

    @Override
    public void g(boolean light) {
        // Unlike Impl26, this leaves the window's translucent and bar-background flags unchanged.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
