package com.medio.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time, found by its resource name (raw/&lt;name&gt;). MediaPlayer.create
 * may return null (no decoder, missing sound), in which case nothing plays.
 */
public class AudioPlayer {
    private final Context context;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    /** Stops the current sound and plays raw/name; the listener (may be null) hears its end. */
    public void playByName(String name, MediaPlayer.OnCompletionListener listener) {
        stop();
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return;
        }
        MediaPlayer created = MediaPlayer.create(context, id);
        if (created == null) {
            return;
        }
        player = created;
        if (listener != null) {
            created.setOnCompletionListener(listener);
        }
        created.start();
    }

    public void stop() {
        MediaPlayer current = player;
        if (current == null) {
            return;
        }
        player = null;
        try {
            current.stop();
        } catch (IllegalStateException ignored) {
            // not started yet or already finished
        }
        current.release();
    }

    public void release() {
        stop();
    }
}
