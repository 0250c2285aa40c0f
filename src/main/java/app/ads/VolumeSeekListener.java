/*
 * Seek bar listener that writes each progress value straight to the music stream volume. It keeps
 * controller.a and the toggles in step with f(), showing a message and vibrating only when f()
 * differs from the previous a. Each change restarts the 3500 ms delayed j_2 action on the
 * TaskRunnable's handler, as MuteClickListener does. fr.g gets the progress when tracking stops,
 * and on programmatic changes not flagged by c.
 */
package app.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.fr;
import com.medio.myutilities.Utilities;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final fr controller;
    public final ToggleButton muteToggle;
    public final ToggleButton soundToggle;
    public final RelativeLayout layout;

    public VolumeSeekListener(
            fr controller, ToggleButton mute, ToggleButton sound, RelativeLayout parent) {
        this.controller = controller;
        muteToggle = mute;
        soundToggle = sound;
        layout = parent;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        AudioManager audioManager = (AudioManager) controller.g;
        BaseFragmentActivity activity = (BaseFragmentActivity) controller.e;
        Context ctx = (Context) controller.d;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

        boolean mute = controller.f();
        // a holds the value f() gave last time; for example, a true and f() now false shows
        // mute_off once.
        if (controller.a && !mute) {
            activity.showMessage(R.string.mute_off);
            Utilities.vibrate(ctx);
        }
        if (!controller.a && mute) {
            activity.showMessage(R.string.mute_on);
            Utilities.vibrate(ctx);
        }
        controller.a = mute;
        if (muteToggle != null) {
            muteToggle.setChecked(mute);
        }
        soundToggle.setChecked(controller.a);
        // User drags reach fr.g through onStopTrackingTouch instead. c, set by MuteClickListener
        // before its setProgress, suppresses this call, and is cleared at the end.
        if (!fromUser && !controller.c) {
            fr.g(ctx, progress);
        }
        final tasks.TaskRunnable pullOut = (tasks.TaskRunnable) controller.f;
        Handler handler = (Handler) pullOut.owner;
        androidx.activity.j_2 pending = (androidx.activity.j_2) pullOut.pending;
        if (pending != null) {
            handler.removeCallbacks(pending);
            pullOut.pending = null;
        }
        androidx.activity.j_2 pullDownWhenExpired = new androidx.activity.j_2(pullOut, 22, layout);
        pullOut.pending = pullDownWhenExpired;
        handler.postDelayed(pullDownWhenExpired, 3500);

        controller.c = false;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        fr.g((Context) controller.d, seekBar.getProgress());
    }
}
