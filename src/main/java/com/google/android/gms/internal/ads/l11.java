/*
 * Exception type that passes an error line and a cause to b81.
 */
package com.google.android.gms.internal.ads;

public final class l11 extends b81 {

    public l11(final int errorLine, final Exception cause) {
        super(errorLine, cause);
    }
}
