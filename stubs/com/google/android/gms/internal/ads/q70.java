// Stand-in for the ads SDK's response future: G1 completes it with the loaded value.
package com.google.android.gms.internal.ads;

public class q70 extends on1 {
    public boolean G1(Object value) {
        return set(value);
    }
}
