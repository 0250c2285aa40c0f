// Stand-in for the consent SDK's privacy-options form (never loaded here: no server sends one).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentErrorListener;

public abstract class l_2 {
    public abstract void a(Activity activity, ConsentErrorListener onDismissed);
}
