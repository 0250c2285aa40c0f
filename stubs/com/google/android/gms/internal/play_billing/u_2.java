// Stand-in for Play Billing's internal helper: logging and the response code carried by a result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import n3.e;

public final class u_2 {
    public static e e(Intent intent, String tag) {
        if (intent == null) {
            h(tag, "Got null intent!");
            return new e(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        Object code = extras == null ? null : extras.get("RESPONSE_CODE");
        if (code == null) {
            h(tag, "Getting billing result from intent without response code.");
            return new e(6, "An internal error occurred.");
        }
        // The debug message is always empty here; Play Billing's helper reads it from the
        // DEBUG_MESSAGE extra.
        return new e(((Number) code).intValue(), "");
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
