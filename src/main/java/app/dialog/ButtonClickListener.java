/*
 * Click handler whose action picks one of two tasks. Action 0 passes an x0 to the
 * FirebaseAnalytics client and shows the dataRemoved toast. Any other action works through the
 * objects obtained from c_2.u(activity). It then posts an n_2 error code, starts a j7_2 on an
 * executor, or calls the stored l_2, and a ToastErrorCallback receives any error.
 */
package app.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.consent_sdk.c3_2;
import com.google.android.gms.internal.consent_sdk.f2_2;
import com.google.android.gms.internal.consent_sdk.i0_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.consent_sdk.j7_2;
import com.google.android.gms.internal.consent_sdk.l_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.x0;
import com.google.firebase.analytics.FirebaseAnalytics;

import consent.ConsentErrorListener;
import consent.ConsentRequestParams;

import java.util.concurrent.Executor;

import app.ads.BaseFragmentActivity;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final Activity activity;

    public ButtonClickListener(BaseFragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

                j1_2 analyticsClient = firebaseAnalytics.a;
                analyticsClient.c(new x0(analyticsClient));
                Toast.makeText(activity, R.string.dataRemoved, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Each error path posts an n_2 built from this listener and a code. The code is 0
                // when there is no c3_2, 1 when its c.c holds nothing and b() is not 2, 2 when b()
                // is 2, and 3 when no l_2 is stored.
                ConsentErrorListener consentUpdateErrorListener = new ToastErrorCallback(activity);

                p_2 consentInformation = (p_2) com.google.android.gms.internal.consent_sdk.c_2.u(activity).e_2.c();
                i0_2.a();
                c3_2 consentManager = (c3_2) com.google.android.gms.internal.consent_sdk.c_2.u(activity).h_2.c();
                if (consentManager == null) {
                    i0_2.a.post(new n_2(consentUpdateErrorListener, 0));
                } else if (consentManager.c.c.get() == null && consentManager.b() != 2) {
                    i0_2.a.post(new n_2(consentUpdateErrorListener, 1));
                    if (consentManager.d()) {
                        boolean retryInProgress;
                        // h is read while holding the e monitor. The request starts only when d()
                        // is true and h was false, and c(true) is called on the c3_2 first.
                        synchronized (consentManager.e) {
                            retryInProgress = consentManager.h;
                        }
                        if (!retryInProgress) {
                            consentManager.c(true);
                            com.google.android.gms.internal.consent_sdk.c_2 requestRunner = consentManager.b;
                            ConsentRequestParams requestParams = consentManager.i;
                            f2_2 successListener = new f2_2(consentManager);
                            f2_2 failureListener = new f2_2(consentManager);
                            j7_2 request = new j7_2(requestRunner, activity, requestParams, successListener, failureListener, 0);
                            // The j7_2 runs on requestRunner.c, so the click returns without
                            // waiting for it.
                            Executor executor = requestRunner.c;
                            executor.execute(request);
                            return;
                        }
                    }
                    // When the request is not started, the values of d() and e() are logged
                    // instead.
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentManager.d() + ", retryRequestIsInProgress=" + consentManager.e());
                    return;
                } else if (consentManager.b() != 2) {
                    l_2 consentForm = consentInformation.d.get();
                    if (consentForm == null) {
                        i0_2.a.post(new n_2(consentUpdateErrorListener, 3));
                        return;
                    } else {
                        // With an l_2 present, it is called with the activity and the same
                        // listener, and an i_2 is queued on consentInformation.b.
                        consentForm.a(activity, consentUpdateErrorListener);
                        consentInformation.b.execute(new i_2(1, consentInformation));
                        return;
                    }
                } else {
                    i0_2.a.post(new n_2(consentUpdateErrorListener, 2));
                    return;
                }
        }
    }
}
