// MainActivity's start-up after the age is confirmed: the consent-info update (it sets
// privacyOptionsRequired), then the consent form when one is required, then ConsentFormCallback.
package consent;

import com.cydafen.animalsounds.MainActivity;
import com.google.android.gms.internal.consent_sdk.c3_2;
import com.google.android.gms.internal.consent_sdk.c_2;

import app.ads.AgeVerificationDialog;
import app.ads.ConsentFormCallback;

public final class ConsentManager {
    public final MainActivity activity;
    public final AgeVerificationDialog dialog;

    public ConsentManager(MainActivity activity, AgeVerificationDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onAgeConfirmed() {
        c3_2 info = (c3_2) c_2.u(activity).h_2.c();
        q6.h launcher = new q6.h(activity);
        ConsentFormCallback onDone = new ConsentFormCallback(launcher, info, dialog);
        info.requestUpdate(activity, new ConsentRequestParams(), () -> {
            activity.privacyOptionsRequired = info.a() == 2;
            launcher.a(info, onDone);
        }, error -> onDone.a(new b8.e(error.message, error.code)));
    }
}
