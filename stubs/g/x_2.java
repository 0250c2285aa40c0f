// Stand-in for AppCompat's delegate: I its window; q(menu) reports the action menu closed to the window callback.
package g;

import android.view.Window;

import m.m_2;

public class x_2 {
    public final Window I;

    public x_2(Window window) {
        I = window;
    }

    public void q(m_2 menu) {
        Window.Callback callback = I.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
