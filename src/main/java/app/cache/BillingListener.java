package app.cache;

import com.bumptech.glide.manager.u_2;

/**
 * BillingManager's listener: state is the premium state a verified purchase turns on.
 */
public final class BillingListener {
    public final u_2 state;

    public BillingListener(u_2 state) {
        this.state = state;
    }
}
