// Stand-in for Play Billing's logged billing result.
package com.google.android.gms.internal.play_billing;

public final class c3_2 {
    public static b3_2 p() {
        return new b3_2();
    }

    public static void o(c3_2 result, int code) {
    }

    public static void r(c3_2 result, String message) {
    }
}
