// Stand-in for Play Billing's client builder.
package n3;

import android.content.Context;

import app.billing.BillingManager;

public final class a_2 {
    public w7.f_2 a;
    public boolean b;
    public BillingManager c;
    public boolean d;

    public a_2(Context context) {
    }

    /** Whether the alternative-billing client is asked for. */
    public boolean a() {
        return b;
    }
}
