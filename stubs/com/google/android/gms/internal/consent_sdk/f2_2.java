// Stand-in for the consent SDK's retry-request listener: either outcome ends the retry.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentError;
import consent.ConsentErrorListener;

public final class f2_2 implements Runnable, ConsentErrorListener {
    public final c3_2 info;

    public f2_2(c3_2 info) {
        this.info = info;
    }

    @Override
    public void run() {
        info.c(false);
    }

    @Override
    public void onError(ConsentError error) {
        info.c(false);
    }
}
