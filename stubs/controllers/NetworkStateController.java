// Stand-in for WorkManager's metered network controller.
package controllers;

import trackers.NetworkState;
import trackers.NetworkStateTracker;

public final class NetworkStateController extends ConstraintController {
    public NetworkStateController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.networkType == WorkSpec.NETWORK_METERED;
    }

    @Override
    public boolean isConstrained(Object value) {
        // Checks metering even below API 26, unlike WorkManager.
        return !((NetworkState) value).connected || !((NetworkState) value).metered;
    }
}
