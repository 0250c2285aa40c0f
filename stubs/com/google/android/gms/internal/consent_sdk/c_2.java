// Stand-in for the consent SDK's component holder: e_2 the form store, h_2 the consent
// information, c the executor requests run on (the main thread).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    private static c_2 instance;
    public final Executor c = runnable -> i0_2.a.post(runnable);
    public final g7_2 e_2;
    public final g7_2 h_2;

    private c_2() {
        p_2 forms = new p_2(c);
        e_2 = new g7_2(forms);
        h_2 = new g7_2(new c3_2(this, forms));
    }

    public static synchronized c_2 u(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
