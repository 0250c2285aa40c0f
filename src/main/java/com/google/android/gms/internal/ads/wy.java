package com.google.android.gms.internal.ads;

/**
 * Rating info: x the app's run count, y the "never ask to rate again" flag.
 */
public final class wy {
    public final int x;
    public final boolean y;

    public wy(int runCount, boolean neverAsk) {
        this.x = runCount;
        this.y = neverAsk;
    }
}
