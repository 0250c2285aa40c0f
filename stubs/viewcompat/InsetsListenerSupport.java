// Stand-in for ViewCompat.setOnApplyWindowInsetsListener (the platform listener serves).
package viewcompat;

import android.view.View;

public final class InsetsListenerSupport {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
