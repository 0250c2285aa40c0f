// Stand-in for WindowInsetsCompat: impl reads the insets.
package viewcompat;

import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final InsetsImpl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }
}
