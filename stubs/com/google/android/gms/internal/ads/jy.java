// Stand-in for the ads SDK's ad listener (I0: the ad event it is told about).
package com.google.android.gms.internal.ads;

public interface jy {
    void I0();
}
