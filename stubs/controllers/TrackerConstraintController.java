// Stand-in for WorkManager's simple controllers by kind: 0 charging, 1 battery not low, 4 storage not low, 2 connected, 3 unmetered.
package controllers;

import trackers.ConstraintTracker;
import trackers.NetworkState;

public final class TrackerConstraintController extends ConstraintController {
    public final int kind;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.requiresCharging;
            case 1:
                return workSpec.requiresBatteryNotLow;
            case 2:
                return workSpec.networkType == WorkSpec.NETWORK_CONNECTED;
            case 3:
                return workSpec.networkType == WorkSpec.NETWORK_UNMETERED;
            default:
                return workSpec.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (kind) {
            case 2:
                // Ignores network validation, which WorkManager also requires from API 26.
                return !((NetworkState) value).connected;
            case 3:
                return !((NetworkState) value).connected || ((NetworkState) value).metered;
            default:
                return !(Boolean) value;
        }
    }
}
