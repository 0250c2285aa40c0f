// Stand-in for the consent SDK's form store: c the configuration of the last consent-info
// update, d a loaded privacy-options form (none is ever loaded here).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public final Executor b;
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final AtomicReference<l_2> d = new AtomicReference<>();

    public p_2(Executor executor) {
        this.b = executor;
    }
}
