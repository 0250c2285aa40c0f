// Stand-in for the consent SDK's form-store task (kind 1: a shown form is used up).
package com.google.android.gms.internal.consent_sdk;

public final class i_2 implements Runnable {
    public final p_2 forms;

    public i_2(int kind, p_2 forms) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.d.set(null);
    }
}
