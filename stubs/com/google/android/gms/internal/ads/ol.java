// Stand-in for the Mobile Ads SDK's initialisation-thread flags.
package com.google.android.gms.internal.ads;

public final class ol {
    public static final pa a = pa.d("gads:init:init_on_bg_thread", false);
    public static final pa b = pa.d("gads:init:init_on_single_bg_thread", false);
}
