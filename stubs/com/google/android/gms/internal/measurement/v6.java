// Stand-in for a measurement flag-set provider: y the shared instance, y.x the reference to its w6_2 store.
package com.google.android.gms.internal.measurement;

public final class v6 {
    public static final v6 y = new v6();
    public final FlagStoreRef x = new FlagStoreRef(new w6_2());
}
