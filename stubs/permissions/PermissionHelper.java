// Stand-in for androidx's ActivityCompat permission-rationale check.
package permissions;

import android.app.Activity;

public final class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
