// Stand-in for the consent SDK's form launcher for one activity (z): a form is shown only when
// consent is required, and the stand-in has no form, so that case reports an error.
package q6;

import com.google.android.gms.internal.consent_sdk.c3_2;

public final class h {
    public final Object z;

    public h(Object activity) {
        this.z = activity;
    }

    /** loadAndShowConsentFormIfRequired. */
    public void a(c3_2 info, b8.b_2 onDismissed) {
        onDismissed.a(info.b() == 2 ? new b8.e("No consent form available.", 3) : null);
    }
}
