// Stand-in for WindowInsetsCompat's Impl: insets by the platform's type masks.
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

public final class InsetsImpl {
    private final WindowInsets insets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets values = insets.getInsets(typeMask);
        return new InsetValues(values.left, values.top, values.right, values.bottom);
    }
}
