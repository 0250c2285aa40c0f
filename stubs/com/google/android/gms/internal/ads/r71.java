// Stand-in for the ads SDK's internal error: x the error code, with its message.
package com.google.android.gms.internal.ads;

public class r71 extends Exception {
    public final int x;

    public r71(int code, String message) {
        super(message);
        x = code;
    }
}
