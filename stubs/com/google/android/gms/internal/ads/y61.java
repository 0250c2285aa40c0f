// Stand-in for the ads SDK's future callback (p_3 success with the value, u failure).
package com.google.android.gms.internal.ads;

public interface y61 {
    void p_3(Object value);

    void u(Throwable failure);
}
