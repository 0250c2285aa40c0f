// Stand-in for a measurement flag-set provider: y the shared instance, y.x the reference to its c7_2 store.
package com.google.android.gms.internal.measurement;

public final class b7_2 {
    public static final b7_2 y = new b7_2();
    public final FlagStoreRef x = new FlagStoreRef(new c7_2());
}
