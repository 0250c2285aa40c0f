// Stand-in for the consent SDK's instance provider.
package com.google.android.gms.internal.consent_sdk;

public final class g7_2 {
    private final Object instance;

    public g7_2(Object instance) {
        this.instance = instance;
    }

    public Object c() {
        return instance;
    }
}
