// Stand-in for Play Billing's empty immutable list.
package com.google.android.gms.internal.play_billing;

public final class r_2 extends p_2 {
    public static final p_2 y = new r_2();
}
