// Stand-in for Play Billing's logged client details.
package com.google.android.gms.internal.play_billing;

public final class k3_2 {
    public static o1_2 o() {
        return new o1_2(new k3_2());
    }

    public static void p(k3_2 details, int kind) {
    }
}
