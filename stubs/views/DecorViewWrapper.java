// Stand-in for androidx.core's wrapper of a window's decor view (the insets controllers use it).
package views;

import android.view.View;

public final class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}
