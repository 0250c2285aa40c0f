// Stand-in for the ads SDK's network-request listener (e: a request finished).
package com.google.android.gms.internal.ads;

public interface fz {
    void e(String key, int code, String value, boolean flag);
}
