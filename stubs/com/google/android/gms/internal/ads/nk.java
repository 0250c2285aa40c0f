// Stand-in for the Mobile Ads SDK's flag set; no server ever changes a flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class nk {
    public static final pa sc = pa.d("gads:init_on_bg_thread:enabled", false);

    /** Loads the flags for the context: they keep their defaults. */
    public static void a(Context context) {
    }
}
