// Stand-in for the Mobile Ads SDK's content loader: a() asks for content; no server ever sends any.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class gh {
    public void a() {
        Log.d("Ads", "Content requested; there is no content server.");
    }
}
