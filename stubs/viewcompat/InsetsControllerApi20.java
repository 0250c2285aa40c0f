// Stand-in for WindowInsetsControllerCompat.Impl20: light status bars through the decor view's
// system-UI flag; no light navigation bars before API 26.
package viewcompat;

import android.view.View;
import android.view.Window;

import views.DecorViewWrapper;

public class InsetsControllerApi20 extends android.support.v4.media.session.a_2 {
    protected final View decorView;

    public InsetsControllerApi20(Window window, DecorViewWrapper decor) {
        this.decorView = decor.view;
    }

    protected final void setFlag(int flag, boolean on) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void h(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void g(boolean light) {
    }
}
