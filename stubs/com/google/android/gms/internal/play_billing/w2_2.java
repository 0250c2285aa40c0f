// Stand-in for Play Billing's error-payload builder.
package com.google.android.gms.internal.play_billing;

public final class w2_2 extends o1_2 {
    public w2_2() {
        super(new x2_2());
    }

    public void c(b3_2 result) {
    }

    public void e(int operation) {
        ((x2_2) y).operation = operation;
    }
}
