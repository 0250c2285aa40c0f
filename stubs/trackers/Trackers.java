// Stand-in for WorkManager's Trackers: one set of constraint trackers per application context.
package trackers;

import android.content.Context;

import executors.TaskExecutor;

import java.util.WeakHashMap;

public final class Trackers {
    private static final WeakHashMap<Context, Trackers> INSTANCES = new WeakHashMap<>();
    public Object batteryCharging;
    public Object batteryNotLow;
    public Object storageNotLow;
    public Object networkState;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        batteryCharging = new BatteryChargingTracker(context, taskExecutor);
        batteryNotLow = new BatteryNotLowTracker(context, taskExecutor);
        storageNotLow = new StorageNotLowTracker(context, taskExecutor);
        networkState = new NetworkStateTracker(context, taskExecutor);
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        // Keyed by application context, so every context of one app shares one set; the
        // taskExecutor of later calls is ignored.
        Context appContext = context.getApplicationContext();
        Trackers trackers = INSTANCES.get(appContext);
        if (trackers == null) {
            trackers = new Trackers(appContext, taskExecutor);
            INSTANCES.put(appContext, trackers);
        }
        return trackers;
    }
}
