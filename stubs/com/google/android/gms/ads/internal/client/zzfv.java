// Stand-in for the Mobile Ads SDK's request-configuration parcel.
package com.google.android.gms.ads.internal.client;

public final class zzfv {
    public zzfv(f5.m_2 configuration) {
    }
}
