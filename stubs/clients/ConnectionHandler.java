// Stand-in for Play services' connection-failure relay: listener hears the ConnectionResult.
package clients;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler {
    public Listener listener;

    public interface Listener {
        void onConnectionResult(ConnectionResult result);
    }
}
