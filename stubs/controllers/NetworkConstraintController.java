// Stand-in for WorkManager's not-roaming network controller.
package controllers;

import trackers.NetworkState;
import trackers.NetworkStateTracker;

public final class NetworkConstraintController extends ConstraintController {
    public NetworkConstraintController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.networkType == WorkSpec.NETWORK_NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        // Checks roaming even below API 24, unlike WorkManager.
        return !((NetworkState) value).connected || !((NetworkState) value).notRoaming;
    }
}
