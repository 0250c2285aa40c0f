// Stand-in for the ads SDK's string helper: k joins three strings.
package com.google.android.gms.internal.ads;

public final class sm1 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
