// Stand-in for Play Billing's logged broadcast action.
package com.google.android.gms.internal.play_billing;

public enum e3_2 {
    BROADCAST_ACTION_UNSPECIFIED
}
