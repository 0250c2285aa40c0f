// Stand-in for FirebaseAnalytics: a is its measurement client.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.j1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final j1_2 a = new j1_2();

    /**
     * Ignores context here, unlike Firebase, which initializes from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
