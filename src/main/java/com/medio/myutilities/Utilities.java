/*
 * Stateless static helpers. Each acts only on the activity or context it is given, so they can be
 * called in any order. Each call reads current system state and keeps nothing between calls.
 */
package com.medio.myutilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Small helpers shared by the screens. */
public final class Utilities {
    private Utilities() {
    }

    /** Phones (smallest side under 600 dp) stay in portrait; tablets follow the sensor. */
    public static void setScreenOrientation(WindowManager windowManager, Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The smaller pixel side is used whatever the current rotation. For example, 1080x1920 px
        // at density 2.625 gives about 411 dp, so the phone is kept in portrait. 1600x2560 px at
        // density 2.0 gives 800 dp, so the tablet follows the sensor.
        float smallestDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
        activity.setRequestedOrientation(smallestDp < 600 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator, or without the service, are skipped silently instead of
        // failing.
        if (vibrator != null && vibrator.hasVibrator()) {
            // A single 40 ms pulse.
            vibrator.vibrate(40);
        }
    }

    /** Starts the activity again with its intent and finishes this instance; animate=false skips the transition. */
    public static void restart(Activity activity, boolean animate) {
        // Copying the current intent keeps its action and extras. setClass then makes sure the
        // same activity class is started again.
        Intent intent = new Intent(activity.getIntent());
        intent.setClass(activity, activity.getClass());
        activity.finish();
        activity.startActivity(intent);
        if (!animate) {
            // Called right after startActivity, so the transition it replaces is the one for this
            // restart.
            activity.overridePendingTransition(0, 0);
        }
    }

    public static boolean isDebugable(Context context) {
        // True only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
