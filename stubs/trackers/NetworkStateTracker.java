// Stand-in for WorkManager's network tracker: the active network from ConnectivityManager, watched by a default-network callback.
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import executors.TaskExecutor;

public final class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readState());
        }

        @Override
        public void onLost(Network network) {
            setState(readState());
        }
    };

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object readState() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        return new NetworkState(connected, connectivity.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    protected void startTracking() {
        // There is no version check: WorkManager falls back to the connectivity broadcast before
        // API 24, where this call does not exist.
        connectivity.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void stopTracking() {
        connectivity.unregisterNetworkCallback(callback);
    }
}
