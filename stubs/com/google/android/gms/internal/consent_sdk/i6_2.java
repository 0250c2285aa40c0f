// Stand-in for the SDK's throwable helper: j rethrows a checked failure unchecked.
package com.google.android.gms.internal.consent_sdk;

public final class i6_2 {
    public static void j(Throwable throwable) {
        throw new IllegalStateException(throwable);
    }
}
