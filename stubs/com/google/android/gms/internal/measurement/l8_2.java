// Stand-in for a measurement flag-set provider: y the shared instance, y.x the reference to its m8_2 store.
package com.google.android.gms.internal.measurement;

public final class l8_2 {
    public static final l8_2 y = new l8_2();
    public final FlagStoreRef x = new FlagStoreRef(new m8_2());
}
