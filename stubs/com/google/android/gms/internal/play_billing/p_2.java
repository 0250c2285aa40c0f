// Stand-in for Play Billing's immutable-list type.
package com.google.android.gms.internal.play_billing;

public class p_2 {
}
