// Stand-in for Play Billing's logged-result builder.
package com.google.android.gms.internal.play_billing;

public final class b3_2 extends o1_2 {
    public b3_2() {
        super(new c3_2());
    }

    public void c(int reason) {
    }
}
