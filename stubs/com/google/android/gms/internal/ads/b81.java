// Stand-in for the Mobile Ads SDK's exception that carries an error code with its cause.
package com.google.android.gms.internal.ads;

public class b81 extends Exception {
    public b81(int errorCode, Exception cause) {
        super(cause);
    }
}
