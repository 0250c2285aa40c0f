// Stand-in for the Mobile Ads SDK's interstitial ad: no ad ever fills, so load() always ends in
// onAdFailedToLoad with "no fill" on the main thread.
package app.adloading;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adcallbacks.AdError;
import app.adcallbacks.LaunchCallback;

public abstract class AdObject {
    public static void load(Context context, String adUnitId, AdLoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdError(3, "No fill.")));
    }

    public abstract void setLaunchCallback(LaunchCallback callback);

    public abstract void show(Activity activity);
}
