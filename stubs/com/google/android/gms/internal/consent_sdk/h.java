// Stand-in for Play Billing's purchase query request (type "inapp" or "subs").
package com.google.android.gms.internal.consent_sdk;

import app.billing.PurchaseQueryCallback;

import java.util.concurrent.Callable;

public final class h implements Callable<Object> {
    public final n3.b_2 client;
    public final PurchaseQueryCallback callback;
    public final String type;

    public h(n3.b_2 client, PurchaseQueryCallback callback, String type) {
        this.client = client;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public Object call() {
        if (!client.a0()) {
            callback.onPurchasesQueried(n3.w_2.j, com.google.android.gms.internal.play_billing.w_2.B);
        } else {
            callback.onPurchasesQueried(n3.w_2.a, client.queryPurchases(type));
        }
        return null;
    }
}
