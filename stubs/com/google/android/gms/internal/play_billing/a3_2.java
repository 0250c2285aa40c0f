// Stand-in for Play Billing's success logging payload.
package com.google.android.gms.internal.play_billing;

public final class a3_2 {
    public int operation;

    public static o1_2 p() {
        return new o1_2(new a3_2());
    }

    public static void o(a3_2 payload, int operation) {
        payload.operation = operation;
    }

    public static void s(a3_2 payload, k3_2 details) {
    }
}
