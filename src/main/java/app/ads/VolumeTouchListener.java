/*
 * On every touch, cancels any queued runnable tied to the volume control box and, if the box is
 * found, posts a new one, before handing the event to the gesture detector. It reaches the
 * controller through the ImagesActivity held in volumeBox.x. The controller's TaskRunnable holds
 * the queued runnable in pending and the Handler in owner.
 */
package app.ads;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.qy;

import tasks.TaskRunnable;

public final class VolumeTouchListener implements View.OnTouchListener {
    public final qy volumeBox;
    public final GestureDetector gestureDetector;

    public VolumeTouchListener(qy volumeBox, GestureDetector gestureDetector) {
        this.volumeBox = volumeBox;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        fr volumeController = ((ImagesActivity) this.volumeBox.x).volumeController;
        TaskRunnable taskRunnable = (TaskRunnable) volumeController.f;
        View boxView = ((BaseFragmentActivity) volumeController.e).findViewById(R.id.volume_control_box);
        androidx.activity.j_2 runnable = (androidx.activity.j_2) taskRunnable.pending;
        Handler handler = (Handler) taskRunnable.owner;
        // Cancelling first keeps at most one of these runnables queued.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            taskRunnable.pending = null;
        }
        // If the box view is missing, the touch only cancels and nothing new is scheduled.
        if (boxView != null) {
            androidx.activity.j_2 pending = (androidx.activity.j_2) taskRunnable.pending;
            if (pending != null) {
                handler.removeCallbacks(pending);
                taskRunnable.pending = null;
            }
            // The new runnable is built with kind 22 and the box view, stored in pending so the
            // next touch can cancel it, and posted 100 ms later.
            androidx.activity.j_2 fadeOut = new androidx.activity.j_2(taskRunnable, 22, boxView);
            taskRunnable.pending = fadeOut;
            handler.postDelayed(fadeOut, 100L);
        }
        // Whether the touch is consumed depends only on the gesture detector's result.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
