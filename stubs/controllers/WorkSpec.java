// Stand-in for WorkManager's work spec: an id and the constraints that work needs.
package controllers;

public final class WorkSpec {
    /**
     * Plain ints here; WorkManager uses a NetworkType enum inside Constraints.
     */
    public static final int NETWORK_CONNECTED = 1;
    public static final int NETWORK_UNMETERED = 2;
    public static final int NETWORK_NOT_ROAMING = 3;
    public static final int NETWORK_METERED = 4;

    public final String id;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final int networkType;

    public WorkSpec(String id, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            int networkType) {
        this.id = id;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.networkType = networkType;
    }
}
