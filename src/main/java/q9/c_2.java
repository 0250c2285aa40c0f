// The app's two SDK listeners: kind 11 the remote-config completion listener that goes on with
// MainActivity's start-up, kind 13 BillingManager's acknowledge-purchase log (target = the purchase).
package q9;

import android.util.Log;

import com.cydafen.animalsounds.MainActivity;

import z6.q_2;

public final class c_2 implements z6.c_2 {
    public final Object target;

    public c_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void a(q_2 task) {
        MainActivity activity = (MainActivity) target;
        activity.continueStartup(activity.transitionInterstitialEnabled);
    }

    public void b(n3.e result) {
        Log.d("BillingManager", "Acknowledge result " + result.a + " for " + target);
    }
}
