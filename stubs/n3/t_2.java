// Stand-in for Play Billing's alternative-billing client (behaves as the plain client).
package n3;

import android.content.Context;

import app.billing.BillingManager;

public final class t_2 extends b_2 {
    public t_2(w7.f_2 pending, Context context, BillingManager listener, a_2 builder) {
        super(pending, context, listener, builder);
    }

    public t_2(w7.f_2 pending, Context context, a_2 builder) {
        super(pending, context, null, builder);
    }
}
