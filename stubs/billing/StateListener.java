// Stand-in for Play Billing's client state listener.
package billing;

public interface StateListener {
    void onBillingSetupFinished(n3.e result);

    void onBillingServiceDisconnected();
}
