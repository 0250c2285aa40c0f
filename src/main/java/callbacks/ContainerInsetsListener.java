/*
 * Pads the view it listens on by the combined system-bar and display-cutout insets, so the content
 * clears the bars and the cutout on every edge.
 */
package callbacks;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Kind 17: pads an activity's container by the system-bar and display-cutout insets.
 */
public final class ContainerInsetsListener implements View.OnApplyWindowInsetsListener {

    public ContainerInsetsListener(int kind, Object target) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
