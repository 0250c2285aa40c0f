// Stand-in for the ads SDK's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class hm1 extends IOException {
    public hm1(String message) {
        super(message);
    }
}
