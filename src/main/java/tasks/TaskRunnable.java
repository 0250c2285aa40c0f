package tasks;

import android.util.Log;

import app.billing.BillingManager;
import billing.StateListener;

/**
 * A small holder: owner, kind and a pending object. Kind 23 is the billing client's state
 * listener: owner is the BillingManager and pending the Runnable to run once setup succeeds.
 */
public final class TaskRunnable implements StateListener {
    public final Object owner;
    public Object pending;

    public TaskRunnable(Object owner, int kind, Object pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public void onBillingSetupFinished(n3.e result) {
        BillingManager manager = (BillingManager) owner;
        Log.d("BillingManager", "Setup finished. Response code: " + result.a);
        if (result.a == 0) {
            manager.ready = true;
            if (pending != null) {
                ((Runnable) pending).run();
            }
        }
        manager.lastStatus = result.a;
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((BillingManager) owner).ready = false;
    }
}
