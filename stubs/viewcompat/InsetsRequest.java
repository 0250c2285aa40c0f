// Stand-in for ViewCompat.requestApplyInsets.
package viewcompat;

import android.view.View;

public final class InsetsRequest {
    public static void requestApplyInsets(View view) {
        // Unlike ViewCompat, there is no pre-API-20 fallback to requestFitSystemWindows.
        view.requestApplyInsets();
    }
}
