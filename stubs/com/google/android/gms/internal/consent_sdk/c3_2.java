// Stand-in for the consent SDK's ConsentInformation. A consent-info update needs no server
// decision here: consent status 3 (obtained, no form needed), privacy options required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentErrorListener;
import consent.ConsentRequestParams;

public final class c3_2 {
    public final c_2 b;
    public final p_2 c;
    public final Object e = new Object();
    public boolean h;
    public ConsentRequestParams i;
    boolean updateRequested;
    int consentStatus;
    int privacyOptionsStatus;

    public c3_2(c_2 sdk, p_2 forms) {
        this.b = sdk;
        this.c = forms;
    }

    /** Privacy-options requirement: 0 unknown, 1 not required, 2 required. */
    public synchronized int a() {
        return privacyOptionsStatus;
    }

    /** Consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public synchronized int b() {
        return consentStatus;
    }

    /** Marks a retry request as running or ended. */
    public void c(boolean inProgress) {
        synchronized (e) {
            h = inProgress;
        }
    }

    public synchronized boolean d() {
        return updateRequested;
    }

    public boolean e() {
        synchronized (e) {
            return h;
        }
    }

    /** requestConsentInfoUpdate: the answer reaches onUpdated or onFailure on the main thread. */
    public void requestUpdate(Activity activity, ConsentRequestParams params, Runnable onUpdated, ConsentErrorListener onFailure) {
        synchronized (this) {
            i = params;
            updateRequested = true;
        }
        b.c.execute(new j7_2(b, activity, params, onUpdated, onFailure, 0));
    }

    synchronized void update(ConsentRequestParams params) {
        consentStatus = 3;
        privacyOptionsStatus = 2;
        c.c.set(params);
    }
}
