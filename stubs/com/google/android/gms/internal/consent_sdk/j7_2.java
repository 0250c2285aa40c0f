// Stand-in for the consent SDK's consent-info request: it stores the answer (see c3_2.update) and
// tells onUpdated on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentErrorListener;
import consent.ConsentRequestParams;

public final class j7_2 implements Runnable {
    public final c_2 sdk;
    public final ConsentRequestParams params;
    public final Runnable onUpdated;

    public j7_2(c_2 sdk, Activity activity, ConsentRequestParams params, Runnable onUpdated, ConsentErrorListener onFailure, int kind) {
        this.sdk = sdk;
        this.params = params;
        this.onUpdated = onUpdated;
    }

    @Override
    public void run() {
        ((c3_2) sdk.h_2.c()).update(params);
        i0_2.a.post(onUpdated);
    }
}
