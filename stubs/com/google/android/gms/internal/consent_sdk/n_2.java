// Stand-in for the consent SDK's posted error report.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentError;
import consent.ConsentErrorListener;

public final class n_2 implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information.",
            "No valid consent information received yet.",
            "Consent is still required.",
            "No privacy options form is available.",
    };
    public final ConsentErrorListener listener;
    public final int code;

    public n_2(ConsentErrorListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onError(new ConsentError(code, MESSAGES[code]));
    }
}
