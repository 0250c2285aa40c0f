// Stand-in for the Mobile Ads SDK's flag reader: no server, so a flag reads its default.
package com.google.android.gms.internal.ads;

public final class jk {
    public Object a(pa flag) {
        return flag.v();
    }
}
