package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.cydafen.animalsounds.R;

import app.ads.BaseFragmentActivity;
import tasks.TaskRunnable;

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
        View box = ((Activity) this.x).findViewById(R.id.volume_control_box);
        TaskRunnable holder = (TaskRunnable) ((BaseFragmentActivity) this.x).volumeController.f;
        Handler handler = (Handler) holder.owner;
        if (holder.pending != null) {
            handler.removeCallbacks((Runnable) holder.pending);
        }
        holder.pending = null;
        if (box != null) {
            androidx.activity.j_2 slideAway = new androidx.activity.j_2(holder, 22, box);
            holder.pending = slideAway;
            handler.postDelayed(slideAway, 3500L);
        }
    }
}
