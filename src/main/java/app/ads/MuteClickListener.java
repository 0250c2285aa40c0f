/*
 * Click handler that, depending on f(), either restores the music stream to the stored SysVolume
 * level or sets it to 0. It keeps the seek bar and both toggle buttons in step and passes the
 * chosen volume to fr.g. It then restarts a 3500 ms delayed j_2 action for the layout on the
 * handler of the controller's TaskRunnable, replacing any action still pending.
 */
package app.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.android.gms.internal.ads.fr;

public final class MuteClickListener implements View.OnClickListener {
    public final fr volumeController;
    public final SeekBar seekBar;
    public final ToggleButton muteToggle;
    public final ToggleButton soundToggle;
    public final RelativeLayout layout;

    public MuteClickListener(
            fr controller,
            SeekBar seek,
            ToggleButton mute,
            ToggleButton sound,
            RelativeLayout parent) {
        volumeController = controller;
        seekBar = seek;
        muteToggle = mute;
        soundToggle = sound;
        layout = parent;
    }

    @Override
    public final void onClick(View v) {
        // c is set before the seek bar is moved. If the seek bar's listener is VolumeSeekListener,
        // its setProgress callback arrives with fromUser false, and c stops that listener from
        // calling fr.g a second time. That listener then clears c.
        volumeController.c = true;
        Context context = (Context) volumeController.d;
        AudioManager audioManager = (AudioManager) volumeController.g;
        boolean mute = volumeController.f();
        int volume;
        if (mute) {
            // The stored preference defaults to 75. Math.abs accepts a negative stored value, so
            // -9 and 9 both restore level 9.
            volume = Math.abs(context.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE)
                    .getInt("SysVolume", 75));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            seekBar.setProgress(volume);
        } else {
            // A negative value keeps the volume that was active before muting
            volume = -audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            seekBar.setProgress(0);
        }
        // f() is read again after the change so a and the toggles reflect the new state;
        // muteToggle may be null, soundToggle may not.
        boolean muted = volumeController.a = volumeController.f();
        if (muteToggle != null) {
            muteToggle.setChecked(muted);
        }
        soundToggle.setChecked(volumeController.a);
        fr.g(context, volume);

        final tasks.TaskRunnable pullOut = (tasks.TaskRunnable) volumeController.f;
        Handler handler = (Handler) pullOut.owner;
        androidx.activity.j_2 pending = (androidx.activity.j_2) pullOut.pending;
        // Only one delayed action is kept: the earlier one is removed before the new one is
        // posted.
        if (pending != null) {
            handler.removeCallbacks(pending);
            pullOut.pending = null;
        }
        androidx.activity.j_2 pullDownWhenExpired = new androidx.activity.j_2(pullOut, 22, layout);
        pullOut.pending = pullDownWhenExpired;
        handler.postDelayed(pullDownWhenExpired, 3500);
    }
}
