package purchase;

import android.util.Log;

import app.billing.BillingManager;

/**
 * Starts the purchase flow for one product on the manager's billing client. The flow's answer also
 * reaches BillingManager.processPurchases through the client.
 */
public final class PurchaseRunnable implements Runnable {
    public final BillingManager manager;
    public final String sku;
    public final boolean subscription;

    public PurchaseRunnable(BillingManager manager, String sku, int kind, boolean subscription) {
        this.manager = manager;
        this.sku = sku;
        this.subscription = subscription;
    }

    @Override
    public void run() {
        n3.e result = manager.billingClient.launchBillingFlow(manager.activity, sku, subscription ? "subs" : "inapp");
        Log.d("BillingManager", "Purchase flow result: " + result.a + " " + result.c);
    }
}
