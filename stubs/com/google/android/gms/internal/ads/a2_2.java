// Stand-in for Remote Config's settings: x = minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class a2_2 {
    public long x;
}
