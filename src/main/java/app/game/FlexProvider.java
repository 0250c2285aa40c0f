/*
 * Implements a wide set of callback interfaces in one class, and an instance's kind decides what
 * create() and get() do. create() yields a ProfileSkipWorker for kind 6 and otherwise a SHA-256
 * DigestHasher. get() reads a single flag value from one of several flag stores and returns it as
 * a Boolean, Long, int or String. Several other methods do nothing or return null. The bitmap
 * methods allocate a fresh bitmap on every request and recycle whatever is handed back, so nothing
 * is pooled. onResult turns profile-installer result codes into names and logs them.
 */
package app.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.i6_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.v6;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.y6_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import digest.DigestHasher;

import profiles.ProfileSkipWorker;

import caching.FlagNameList;

public class FlexProvider
        implements app.imageload.ResultCallback, observers.Observer, imaging.ImageCallback, values.ValueHolder,
        tasks.AsyncTaskSource, streams.StreamHandler, signatures.SignatureVerifier, content.ContentLoader,
        caching.CacheKeyProvider, caching.BitmapPool {
    /**
     * Shared instances for kinds 16 to 29, so callers can choose a get() branch without
     * allocating; none of these kinds is 6, so create() on any of them builds a DigestHasher.
     */
    public static final FlexProvider TYPE_16 = new FlexProvider(16);
    public static final FlexProvider TYPE_17 = new FlexProvider(17);
    public static final FlexProvider TYPE_18 = new FlexProvider(18);
    public static final FlexProvider TYPE_19 = new FlexProvider(19);
    public static final FlexProvider TYPE_20 = new FlexProvider(20);
    public static final FlexProvider TYPE_21 = new FlexProvider(21);
    public static final FlexProvider TYPE_22 = new FlexProvider(22);
    public static final FlexProvider TYPE_23 = new FlexProvider(23);
    public static final FlexProvider TYPE_24 = new FlexProvider(24);
    public static final FlexProvider TYPE_25 = new FlexProvider(25);
    public static final FlexProvider TYPE_26 = new FlexProvider(26);
    public static final FlexProvider TYPE_27 = new FlexProvider(27);
    public static final FlexProvider TYPE_28 = new FlexProvider(28);
    public static final FlexProvider TYPE_29 = new FlexProvider(29);

    /**
     * Selects the branch taken in create() and get(); every other method ignores it.
     */
    public final int kind;

    public FlexProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void clearMemory() {

    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // A new bitmap is created on every call; width and height must be positive, or
        // Bitmap.createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Returned bitmaps are recycled at once instead of being kept, so the caller must not draw
        // with a bitmap after handing it here.
        bitmap.recycle();
    }

    @Override
    public Object create() {
        // Only kind 6 gives a ProfileSkipWorker; every other kind, including the 0 used by
        // GameActivityBase, takes the default branch.
        switch (kind) {
            case 6:
                return new ProfileSkipWorker();

            default:
                DigestHasher digestHasher = null;
                try {
                    digestHasher = new DigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // When SHA-256 is unavailable the exception goes to i6_2.j, and if that call
                    // returns, null is returned.
                    i6_2.j(e);
                }
                return digestHasher;
        }
    }


    /**
     * The bundle is ignored. The message appears only when debug logging
     * is enabled for that tag.
     */
    @Override
    public void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void record(String name, long value) {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public z6.q_2 then(Object obj) {
        // The argument is ignored; Boolean.TRUE is always passed to c_2.k, and its result is
        // returned.
        return com.bumptech.glide.c_2.k(Boolean.TRUE);
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Behaves like getBitmap: a fresh bitmap each time, never one handed back through put.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int resultCode, Object exception) {
        String message;
        // Codes without a case, such as 9 or anything below 1 or above 11, log an empty message;
        // code 2, for example, logs "RESULT_ALREADY_INSTALLED" at debug level.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only codes 6, 7 and 8 log as errors and use exception, which must then be a Throwable or
        // null, or the cast throws ClassCastException.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) exception);
        }
    }

    @Override
    public Object get() {
        // Kinds 17, 18, 20 and 22 return Boolean; 19, 27, 28 and the default return Long; 21, 25
        // and 26 return String; 23 and 24 return int.
        switch (kind) {
            case 17: {
                c7_2 store = (c7_2) b7_2.y.x.x;
                boolean enabled = (Boolean) c7_2.b.b();
                return Boolean.valueOf(enabled);
            }
            case 18: {
                m7_2 store = (m7_2) l7_2.y.x.x;
                boolean enabled = (Boolean) m7_2.a.b();
                return Boolean.valueOf(enabled);
            }
            case 19: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                Long value = (Long) y6_2.b.b();
                // getClass() throws NullPointerException when the flag gives null, so this branch
                // never returns null.
                value.getClass();
                return value;
            }
            case 20: {
                List flagNames = FlagNameList.entries;
                m8_2 store = (m8_2) l8_2.y.x.x;
                Boolean value = (Boolean) m8_2.a.b();
                value.getClass();
                return value;
            }
            case 21: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                return (String) y6_2.e.b();
            }
            case 22: {
                List flagNames = FlagNameList.entries;
                w6_2 store = (w6_2) v6.y.x.x;
                Boolean value = (Boolean) w6_2.a.b();
                value.getClass();
                return value;
            }
            case 23: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                // The Long is narrowed to int, so values outside int range wrap: 4294967297L comes
                // back as 1.
                return (int) ((Long) y6_2.o0.b()).longValue();
            }
            case 24: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                return (int) ((Long) y6_2.q0.b()).longValue();
            }
            case 25: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                return (String) y6_2.u0.b();
            }
            case 26: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                return (String) y6_2.M.b();
            }
            case 27: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                Long value = (Long) y6_2.T.b();
                value.getClass();
                return value;
            }
            case 28: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                Long value = (Long) y6_2.U.b();
                value.getClass();
                return value;
            }
            // Covers kind 16, kind 29 and any kind not listed above, all reading y6_2.L.
            default: {
                List flagNames = FlagNameList.entries;
                x6_2.y.get();
                Long value = (Long) y6_2.L.b();
                value.getClass();
                return value;
            }
        }
    }

}
