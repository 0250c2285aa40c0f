/*
 * Handles the outcome of a consent form. It logs any form error, sets consentObtained on the
 * activity when the consent info's b() returns 3, calls a() on that info, then passes the age held
 * by the dialog to MainActivity.onConsentGathered.
 */
package app.ads;

import android.util.Log;

import com.cydafen.animalsounds.MainActivity;
import com.google.android.gms.internal.consent_sdk.c3_2;

public final class ConsentFormCallback implements b8.b_2 {
    public final q6.h holder;
    public final c3_2 consentInfo;
    public final AgeVerificationDialog onDone;

    public ConsentFormCallback(q6.h holder,
                               c3_2 consentInfo,
                               AgeVerificationDialog onDone) {
        this.holder = holder;
        this.consentInfo = consentInfo;
        this.onDone = onDone;
    }

    @Override
    public final void a(b8.e formError) {
        // holder.z must hold the MainActivity, or this cast throws ClassCastException before
        // anything else runs.
        final MainActivity homeActivity = (MainActivity) holder.z;

        if (formError != null) {
            // Consent gathering failed.
            String log = formError.b + ": " + formError.a;
            Log.w("MainActivity", log);
        }

        if (consentInfo.b() == 3) {
            homeActivity.consentObtained = true;
        }

        consentInfo.a();

        long myAge = onDone.userAge;
        MainActivity.onConsentGathered(homeActivity, myAge);
    }
}
