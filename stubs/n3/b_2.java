// Stand-in for the Play Billing client: connects at once, finds no purchases,
// acknowledges, and answers every purchase flow "item unavailable". It never answers paid.
package n3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.a3_2;
import com.google.android.gms.internal.play_billing.x2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

import app.billing.BillingManager;
import billing.BillingConnection;
import billing.StateListener;

public class b_2 extends BillingConnection {
    public final BillingManager listener;
    /** Subscriptions supported (set when connected). */
    public boolean l;
    private final Handler main = new Handler(Looper.getMainLooper());

    public b_2(w7.f_2 pending, Context context, BillingManager listener, a_2 builder) {
        this.listener = listener;
    }

    public b_2(w7.f_2 pending, Context context, a_2 builder) {
        this(pending, context, null, builder);
    }

    /** startConnection: the setup result reaches the listener on the main thread. */
    public void G(StateListener stateListener) {
        this.stateListener = stateListener;
        setState(1);
        main.post(() -> {
            setState(2);
            l = true;
            stateListener.onBillingSetupFinished(w_2.a);
        });
    }

    /** isReady. */
    public boolean a0() {
        return state == 2;
    }

    public Handler O() {
        return main;
    }

    public Executor H() {
        return Runnable::run;
    }

    /** The result given when a request cannot be started. */
    public e R() {
        return w_2.j;
    }

    /** Runs a request on the executor; onTimeout runs if it has not ended after timeoutMs. */
    public static Future I(Callable request, long timeoutMs, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask task = new FutureTask(request);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException ex) {
            return null;
        }
        if (!task.isDone()) {
            handler.postDelayed(() -> {
                if (!task.isDone()) {
                    task.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return task;
    }

    public List<Purchase> queryPurchases(String type) {
        return new ArrayList<>();
    }

    /** acknowledgePurchase. */
    public void C(ec.a_2 params, q9.c_2 listener) {
        listener.b(a0() ? w_2.a : w_2.j);
    }

    /** launchBillingFlow: no product can be bought here; the answer also reaches the purchases listener. */
    public e launchBillingFlow(Activity activity, String productId, String type) {
        e result = a0() ? w_2.m : w_2.j;
        if (listener != null) {
            listener.processPurchases(result, null);
        }
        return result;
    }

    public void f0(int reason, int operation, e result) {
        Log.w("BillingClient", "Operation " + operation + " failed (" + reason + "): " + result.a + " " + result.c);
    }

    public void T(x2_2 payload) {
        Log.d("BillingLogger", "Error payload for operation " + (payload == null ? -1 : payload.operation));
    }

    public void U(a3_2 payload) {
        Log.d("BillingLogger", "Success payload for operation " + (payload == null ? -1 : payload.operation));
    }
}
