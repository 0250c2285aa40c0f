package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.R;

import app.ads.BaseFragmentActivity;
import app.ads.MuteClickListener;
import app.ads.VolumeSeekListener;
import tasks.TaskRunnable;

/**
 * The volume controller: shows the volume box (seek bar and mute toggle over the music stream)
 * and lets it slide away 3.5 s after the last touch. a: last muted state, c: skip the next save,
 * d: context, e: activity, f: the box's holder (its Handler and the pending j_2(22)), g: AudioManager.
 */
public final class fr {
    public boolean a;
    public boolean c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public fr(BaseFragmentActivity activity) {
        this.d = activity;
        this.e = activity;
        this.f = new TaskRunnable(new Handler(Looper.getMainLooper()), 22, null);
        this.g = activity.getSystemService(Context.AUDIO_SERVICE);
        this.a = f();
    }

    /** True when the music stream is at 0. */
    public final boolean f() {
        return ((AudioManager) this.g).getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    /** Saves the volume (negative: the level before muting) as "SysVolume". */
    public static void g(Context context, int volume) {
        context.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE).edit().putInt("SysVolume", volume).apply();
    }

    /**
     * Shows the volume box moved up by offset pixels, synced to the stream; toggle flips mute at
     * once; autoHide lets the box slide away 3.5 s later.
     */
    public final void toggleMute(int offset, boolean toggle, boolean autoHide) {
        BaseFragmentActivity activity = (BaseFragmentActivity) this.e;
        RelativeLayout box = (RelativeLayout) activity.findViewById(R.id.volume_control_box);
        if (box == null) {
            return;
        }
        SeekBar seekBar = (SeekBar) box.findViewById(R.id.volume_seekbar);
        ToggleButton boxToggle = (ToggleButton) box.findViewById(R.id.volume_mute);
        View screenMute = activity.findViewById(R.id.mute);
        ToggleButton muteToggle = screenMute instanceof ToggleButton ? (ToggleButton) screenMute : null;
        AudioManager audioManager = (AudioManager) this.g;
        this.a = f();
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, muteToggle, boxToggle, box));
        MuteClickListener muteClick = new MuteClickListener(this, seekBar, muteToggle, boxToggle, box);
        boxToggle.setOnClickListener(muteClick);
        boxToggle.setChecked(this.a);
        if (muteToggle != null) {
            muteToggle.setChecked(this.a);
        }
        box.animate().cancel();
        box.setAlpha(1.0f);
        box.setTranslationY(-offset);
        box.setVisibility(View.VISIBLE);
        restartSlideAway(!toggle && autoHide ? box : null);
        if (toggle) {
            muteClick.onClick(boxToggle);
        }
    }

    /** Cancels the pending slide-away; a box (not null) then slides away 3.5 s from now. */
    public final void restartSlideAway(View box) {
        TaskRunnable holder = (TaskRunnable) this.f;
        Handler handler = (Handler) holder.owner;
        if (holder.pending != null) {
            handler.removeCallbacks((Runnable) holder.pending);
            holder.pending = null;
        }
        if (box != null) {
            androidx.activity.j_2 slideAway = new androidx.activity.j_2(holder, 22, box);
            holder.pending = slideAway;
            handler.postDelayed(slideAway, 3500L);
        }
    }
}
