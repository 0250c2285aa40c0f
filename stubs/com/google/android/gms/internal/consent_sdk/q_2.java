// Stand-in for a UMP consent SDK value object (here only carried as a payload).
package com.google.android.gms.internal.consent_sdk;

public final class q_2 {
}
