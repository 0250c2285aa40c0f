// Stand-in for the ads SDK's InvalidWireTypeException (a tag with a wire type that cannot be read).
package com.google.android.gms.internal.ads;

public class gm1 extends hm1 {
    public gm1() {
        super("Protocol message tag had invalid wire type.");
    }
}
