// Stand-in for the Mobile Ads SDK's logger.
package p5;

import android.util.Log;

public final class h {
    public static void c(String message) {
        Log.d("Ads", message);
    }

    public static void f(String message, Throwable th) {
        Log.w("Ads", message, th);
    }

    public static void i(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
