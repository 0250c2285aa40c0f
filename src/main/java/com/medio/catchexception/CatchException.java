package com.medio.catchexception;

import android.util.Log;

/** Logs caught exceptions in one place. */
public final class CatchException {
    private CatchException() {
    }

    public static void logException(Throwable e) {
        Log.e("CatchException", String.valueOf(e.getMessage()), e);
    }
}
