// Stand-in for Play Billing's error log helper.
package j2;

import android.util.Log;

public final class c_2 {
    public static void g(String message) {
        Log.e("BillingClient", message);
    }
}
