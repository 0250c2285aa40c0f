// Stand-in for Play Billing's logging-message builder: y is the message being built.
package com.google.android.gms.internal.play_billing;

public class o1_2 {
    public final Object y;

    public o1_2(Object message) {
        this.y = message;
    }

    /** Copy-on-write step: the messages here are plain mutable objects, so nothing to copy. */
    public final void b() {
    }

    public final Object a() {
        return y;
    }
}
