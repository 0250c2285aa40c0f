package com.bumptech.glide.manager;

import app.ads.BaseFragmentActivity;

/**
 * The activity's premium state: y is true once paid, A is the activity it belongs to.
 */
public final class u_2 {
    public boolean y;
    public final BaseFragmentActivity A;

    public u_2(BaseFragmentActivity activity, boolean paid) {
        this.A = activity;
        this.y = paid;
    }
}
