// Stand-in for Play Billing's connection state (0 disconnected, 1 connecting, 2 connected).
package billing;

import android.util.Log;

public class BillingConnection {
    public StateListener stateListener;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void reportResult(int reason, Object callback, ResponseInfo response) {
        Log.w("BillingClient", "Request " + callback + " ended (" + reason + "): " + response.a + " " + response.c);
    }
}
