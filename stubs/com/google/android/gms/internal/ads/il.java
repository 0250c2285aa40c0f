// Stand-in for the Mobile Ads SDK's content-fetch flags.
package com.google.android.gms.internal.ads;

public final class il {
    public static final pa b = pa.d("gads:content_fetch:enabled", false);
}
