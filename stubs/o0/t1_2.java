// Stand-in for AndroidX's WindowInsetsCompat implementation: b the platform insets.
package o0;

import android.view.WindowInsets;

public class t1_2 {
    public final WindowInsets b;

    public t1_2(WindowInsets insets) {
        b = insets;
    }

    public boolean m() {
        return b.isConsumed();
    }
}
