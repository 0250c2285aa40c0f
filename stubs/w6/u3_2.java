// Stand-in for the measurement SDK's config-fetch handler: A logs how a fetch ended (nothing is fetched).
package w6;

import android.util.Log;

import java.util.Map;

public class u3_2 {
    public void A(String key, int code, Throwable error, byte[] body, Map<?, ?> headers) {
        if (error == null && code >= 200 && code < 300) {
            Log.v("FA", "Fetched " + key + ": " + (body == null ? 0 : body.length) + " bytes");
        } else {
            Log.w("FA", "Fetch of " + key + " failed with code " + code, error);
        }
    }
}
