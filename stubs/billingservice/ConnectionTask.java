// Stand-in for Play Billing's service-connection task (client = the billing connection).
package billingservice;

public final class ConnectionTask {
    public final Object client;

    public ConnectionTask(Object client) {
        this.client = client;
    }
}
