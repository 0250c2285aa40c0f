// Stand-in for the measurement library's memoized reference to a flag store (x).
package com.google.android.gms.internal.measurement;

public final class FlagStoreRef {
    public final Object x;

    public FlagStoreRef(Object x) {
        this.x = x;
    }
}
