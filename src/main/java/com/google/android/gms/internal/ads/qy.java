package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;

import com.cydafen.animalsounds.R;

import app.ads.BaseFragmentActivity;

/**
 * The volume box of an activity (x): d(visibility) shows or hides it, e() restarts its 3.5 s
 * slide-away.
 */
public final class qy {
    public final Object x;

    public qy(Object activity) {
        this.x = activity;
    }

    public final void d(int visibility) {
        View box = ((Activity) this.x).findViewById(R.id.volume_control_box);
        if (box != null) {
            box.setVisibility(visibility);
        }
    }

    public final void e() {
        ((BaseFragmentActivity) this.x).volumeController.restartSlideAway(((Activity) this.x).findViewById(R.id.volume_control_box));
    }
}
