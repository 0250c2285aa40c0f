// Stand-in for a Play Billing request waiting on the connection.
package billing;

import java.util.function.Consumer;

public final class PendingRequest {
    public final BillingConnection connection;
    public final Consumer<ResponseInfo> callback;

    public PendingRequest(BillingConnection connection, Consumer<ResponseInfo> callback) {
        this.connection = connection;
        this.callback = callback;
    }

    public void deliver(ResponseInfo response) {
        callback.accept(response);
    }
}
