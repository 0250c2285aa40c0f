package sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * The games' short sounds. The callers fill the fields: soundPool (a SoundPool), audioManager (an
 * AudioManager; null while the sounds are not loaded) and activity (the game activity).
 */
public class SoundHelper {
    public static int incorrectSoundId;
    public static int winSoundId;

    public Object sounds;
    public Object soundPool;
    public Object audioManager;
    public Object activity;

    /** The arguments (23, false) are what the game activities pass; they select nothing here. */
    public SoundHelper(int kind, boolean flag) {
    }

    public static SoundPool createSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        return new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
    }

    /** Pauses every sound that is playing. */
    public synchronized void stopAll() {
        if (soundPool != null) {
            ((SoundPool) soundPool).autoPause();
        }
    }
}
