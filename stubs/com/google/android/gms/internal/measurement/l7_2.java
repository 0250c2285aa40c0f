// Stand-in for a measurement flag-set provider: y the shared instance, y.x the reference to its m7_2 store.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 y = new l7_2();
    public final FlagStoreRef x = new FlagStoreRef(new m7_2());
}
