// Stand-in for Play Billing's request-timeout task: the query ends with a timeout and no purchases.
package e8;

import app.billing.PurchaseQueryCallback;

public final class a_2 implements Runnable {
    public final n3.b_2 client;
    public final PurchaseQueryCallback callback;

    public a_2(n3.b_2 client, int kind, PurchaseQueryCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        n3.e timeout = new n3.e(-3, "Timeout communicating with service.");
        client.f0(24, 9, timeout);
        callback.onPurchasesQueried(timeout, com.google.android.gms.internal.play_billing.w_2.B);
    }
}
