// Stand-in for Play Billing's error logging payload.
package com.google.android.gms.internal.play_billing;

public final class x2_2 {
    public int operation;

    public static w2_2 r() {
        return new w2_2();
    }

    public static void w(x2_2 payload, k3_2 details) {
    }
}
