// Stand-in for the Mobile Ads SDK's initialisation listener (kind 1: target = the settings
// manager, whose waiting listeners are told).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import l5.f2_2;

public final class rd0 {
    public final Object target;

    public rd0(int kind, Object target) {
        this.target = target;
    }

    public void a() {
        f2_2 sdk = (f2_2) target;
        ArrayList<f2_2.Listener> waiting;
        synchronized (sdk.d) {
            sdk.f = false;
            sdk.g = true;
            waiting = new ArrayList<>(sdk.e);
            sdk.e.clear();
        }
        for (f2_2.Listener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
