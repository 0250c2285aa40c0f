/*
 * Receives the result of one purchase query, logs the time elapsed since startMillis, and forwards
 * successful results to BillingManager.handleQueryResult. Mode 0 labels the logs as purchases; any
 * other value labels them as subscriptions.
 */
package app.billing;

import android.util.Log;

import java.util.List;

import n3.e;

public final class PurchaseQueryCallback {

    /**
     * 0 for in-app purchases, any other value for subscriptions; this only changes the log text
     * and level.
     */
    public final int mode;
    public final InventoryTask task;
    public final long startMillis;

    public PurchaseQueryCallback(final InventoryTask task, final long startMillis, final int mode) {
        this.mode = mode;
        this.task = task;
        this.startMillis = startMillis;
    }

    public final void onPurchasesQueried(final e billingResult, final List list) {
        final int mode = this.mode;
        final BillingManager manager = this.task.manager;
        switch (mode) {
            case 0: {
                Log.i("BillingManager", "Querying purchases elapsed time: " + (System.currentTimeMillis() - this.startMillis) + "ms");
                // Only code 0 forwards the list, and list.size() is read first, so a successful
                // result must come with a non-null list.
                if (billingResult.a == 0) {
                    Log.i("BillingManager", "Querying purchases result code: 0 res: " + list.size());
                    BillingManager.handleQueryResult(manager, billingResult, list);
                } else {
                    Log.w("BillingManager", "Got an error response trying to query purchases. Response code: " + billingResult.a);
                }
                break;
            }
            default: {
                Log.i("BillingManager", "Querying subscriptions elapsed time: " + (System.currentTimeMillis() - this.startMillis) + "ms");
                if (billingResult.a == 0) {
                    Log.i("BillingManager", "Querying subscriptions result code: 0 res: " + list.size());
                    BillingManager.handleQueryResult(manager, billingResult, list);
                } else {
                    // Subscription query errors are logged at error level, while in-app query
                    // errors are only warnings.
                    Log.e("BillingManager", "Got an error response trying to query subscription purchases. Response code: " + billingResult.a);
                }
                break;
            }
        }
    }
}
