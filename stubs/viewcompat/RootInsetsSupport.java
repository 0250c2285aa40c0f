// Stand-in for ViewCompat.getRootWindowInsets: null until the view is attached to a window.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsSupport {
    public static WindowInsetsHolder getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsHolder(insets);
    }
}
