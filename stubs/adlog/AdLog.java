// Stand-in for the Mobile Ads SDK's client logger.
package adlog;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable th) {
        Log.w("Ads", message, th);
    }

    public static void error(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
