package app.billing;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.h;
import com.google.android.gms.internal.play_billing.a3_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.c3_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.w2_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.x2_2;

import n3.e;
import n3.u_2;

public final class InventoryTask implements Runnable {

    /**
     * 0 selects the setup follow-up; any other value runs the queries.
     */
    public final int step;
    public final BillingManager manager;

    public InventoryTask(final BillingManager manager, final int n) {
        this.step = n;
        this.manager = manager;
    }

    @Override
    public final void run() {
        final int step = this.step;
        final BillingManager manager = this.manager;
        switch (step) {
            case 0: {
                final Object listenerState = manager.listener.state;
                Log.d("BillingManager", "Setup successful. Querying inventory.");
                final InventoryTask inventoryTask = new InventoryTask(manager, 1);
                // When the manager is not ready, the step-1 task is queued through G in the same
                // way the constructor queues step 0.
                if (manager.ready) {
                    inventoryTask.run();
                } else {
                    manager.billingClient.G(new tasks.TaskRunnable(manager, 23, inventoryTask));
                }
                break;
            }
            default: {
                // Shared by both callbacks, so the subscription timing includes the in-app query
                // and the support check.
                final long currentTimeMillis = System.currentTimeMillis();
                final n3.b_2 billingClient = manager.billingClient;
                // Nothing is queried or cleared once the client has been dropped.
                if (billingClient == null) {
                    return;
                }
                // Cleared once per round, before either query, so results from an earlier round do
                // not remain.
                manager.verifiedPurchases.clear();
                final n3.b_2 billingClient2 = manager.billingClient;
                final PurchaseQueryCallback purchaseQueryCallback = new PurchaseQueryCallback(this, currentTimeMillis, 0);
                if (n3.b_2.I(new h(billingClient2, purchaseQueryCallback, "inapp"), 30000L, new e8.a_2(billingClient2, 21, purchaseQueryCallback), billingClient2.O(), billingClient2.H()) == null) {
                    // The error from R is recorded through f0 and then given to the callback,
                    // which logs it as a failed query.
                    final e errorResult = billingClient2.R();
                    billingClient2.f0(25, 9, errorResult);
                    final p_2 ignored = r_2.y;
                    purchaseQueryCallback.onPurchasesQueried(errorResult, w_2.B);
                }
                // Check whether subscriptions are supported and log the outcome.
                final n3.b_2 billingClient3 = manager.billingClient;
                e featureResult;
                // When a0 is false the result is always n3.w_2.j; otherwise it depends on the
                // client's l flag.
                if (!billingClient3.a0()) {
                    featureResult = n3.w_2.j;
                    if (featureResult.a != 0) {
                        billingClient3.f0(2, 5, featureResult);
                    } else {
                        try {
                            final int ignored = u_2.a;
                            billingClient3.U(u_2.c(5, e3_2.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable ex) {
                            com.google.android.gms.internal.play_billing.u_2.i("BillingClient", "Unable to log.", ex);
                        }
                    }
                } else {
                    final e okResult = n3.w_2.a;
                    featureResult = billingClient3.l ? n3.w_2.i : n3.w_2.l;
                    // A non-zero result is recorded as an x2_2 payload that carries the response
                    // code and debug message; if building it throws, T receives null.
                    if (featureResult.a != 0) {
                        final int ignored = u_2.a;
                        x2_2 payload;
                        try {
                            final w2_2 payloadBuilder = x2_2.r();
                            final b3_2 resultBuilder = c3_2.p();
                            final int responseCode = featureResult.a;
                            resultBuilder.b();
                            c3_2.o((c3_2) resultBuilder.y, responseCode);
                            final String debugMessage = featureResult.c;
                            resultBuilder.b();
                            c3_2.r((c3_2) resultBuilder.y, debugMessage);
                            resultBuilder.c(9);
                            payloadBuilder.c(resultBuilder);
                            payloadBuilder.e(5);
                            final o1_2 detailsBuilder = k3_2.o();
                            detailsBuilder.b();
                            k3_2.p((k3_2) detailsBuilder.y, 2);
                            final k3_2 details = (k3_2) detailsBuilder.a();
                            payloadBuilder.b();
                            x2_2.w((x2_2) payloadBuilder.y, details);
                            payload = (x2_2) payloadBuilder.a();
                        } catch (Exception ex) {
                            com.google.android.gms.internal.play_billing.u_2.i("BillingLogger", "Unable to create logging payload", ex);
                            payload = null;
                        }
                        billingClient3.T(payload);
                    } else {
                        // A zero result is recorded as an a3_2 payload through U, again null if
                        // building it fails.
                        final int ignored = u_2.a;
                        a3_2 payload;
                        try {
                            final o1_2 payloadBuilder = a3_2.p();
                            payloadBuilder.b();
                            a3_2.o((a3_2) payloadBuilder.y, 5);
                            final o1_2 detailsBuilder = k3_2.o();
                            detailsBuilder.b();
                            k3_2.p((k3_2) detailsBuilder.y, 2);
                            final k3_2 details = (k3_2) detailsBuilder.a();
                            payloadBuilder.b();
                            a3_2.s((a3_2) payloadBuilder.y, details);
                            payload = (a3_2) payloadBuilder.a();
                        } catch (Exception ex) {
                            com.google.android.gms.internal.play_billing.u_2.i("BillingLogger", "Unable to create logging payload", ex);
                            payload = null;
                        }
                        billingClient3.U(payload);
                    }
                }
                final int featureCode = featureResult.a;
                // The warning is logged before the check below, so an unsupported result is logged
                // and the subscription query is skipped.
                if (featureCode != 0) {
                    Log.w("BillingManager", "areSubscriptionsSupported() got an error response: " + featureCode);
                }
                if (featureCode == 0) {
                    final n3.b_2 billingClient4 = manager.billingClient;
                    // Mode 1 makes the callback label its logs as subscriptions.
                    final PurchaseQueryCallback purchaseQueryCallback2 = new PurchaseQueryCallback(this, currentTimeMillis, 1);
                    // Same scheduling and fallback as the in-app query, with product type subs.
                    if (n3.b_2.I(new h(billingClient4, purchaseQueryCallback2, "subs"), 30000L, new e8.a_2(billingClient4, 21, purchaseQueryCallback2), billingClient4.O(), billingClient4.H()) == null) {
                        final e errorResult = billingClient4.R();
                        billingClient4.f0(25, 9, errorResult);
                        final p_2 ignored = r_2.y;
                        purchaseQueryCallback2.onPurchasesQueried(errorResult, w_2.B);
                    }
                }
                break;
            }
        }
    }
}
