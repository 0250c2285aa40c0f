/*
 * Gathers static helpers: unchecked casts to platform types, two ways to turn a CharSequence into
 * an IntStream, and many methods that build a message and throw, none of which returns normally.
 * Checked exceptions that a helper does not declare are thrown through sneakyThrow. The instance
 * method apply is a database function that reads, in one query, each transport context with at
 * least one event and turns each row into a built context object.
 */
package androidx.activity;

import android.content.pm.ApkChecksum;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioFocusRequest;
import android.media.MediaCodecInfo;
import android.media.metrics.LogSessionId;
import android.os.RemoteException;
import android.util.Base64;

import androidx.fragment.app.t0_2;

import com.google.android.gms.internal.ads.gm1;
import com.google.android.gms.internal.ads.hm1;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class d_2 implements store.DbFunction {
    /**
     * Unchecked cast: a value of another type makes it throw ClassCastException, while null passes
     * through as null; b and c work the same way.
     */
    public static ApkChecksum a(Object value) {
        return (ApkChecksum) value;
    }

    public static AudioFocusRequest b(Object value) {
        return (AudioFocusRequest) value;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint c(Object value) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) value;
    }

    public static LogSessionId d() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Yields Unicode code points, so a surrogate pair counts once: "a" followed by one emoji gives
     * 2 ints here but 3 from p, which yields UTF-16 units.
     */
    public static IntStream e(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }

    public static void f() {
        throw new ClassCastException();
    }

    /**
     * The capacity only sizes the builder and does not limit the message; the two numbers are
     * appended with no separator, so first 5 and second 3 give "Length too large: 53".
     */
    public static void g(int capacity, int first, int second) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("Length too large: ");
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * The index comes before the value in the message, e.g. index 2 gives "Source subfield 2 is
     * present but null: " followed by the value's text.
     */
    public static void h(int capacity, Object value, int index) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("Source subfield ");
        builder.append(index);
        builder.append(" is present but null: ");
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * The message is "Fragment " followed by both values with no separator between them.
     */
    public static void i(Object first, Object second) {
        throw new t0_2("Fragment " + first + second);
    }

    /**
     * The prefix starts the message and both values follow it directly; m builds its message the
     * same way from four values.
     */
    public static void j(Object first, Object second, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    public static void k(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * GeneralSecurityException is checked, yet l declares no throws clause; sneakyThrow gets it
     * past the compiler, and the outer throw only satisfies the compiler, since sneakyThrow never
     * returns.
     */
    public static void l(String message) {
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    public static void m(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalStateException(builder.toString());
    }

    public static void n(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * The cause is wrapped, so callers catch the wrapper type and must read the cause to see the
     * original.
     */
    public static void o(Throwable cause) {
        throw new errors.WrappedException(cause);
    }

    public static IntStream p(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }

    public static void q() {
        throw new UnsupportedOperationException();
    }

    public static void r(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Goes through sneakyThrow, so s needs no throws clause whatever hm1's type is.
     */
    public static void s(String message) {
        throw sneakyThrow(new hm1(message));
    }

    /**
     * RemoteException is checked; sneakyThrow lets t throw it without declaring it.
     */
    public static void t() {
        throw sneakyThrow(new RemoteException());
    }

    /**
     * Unlike l and t, this declares the checked exception, so callers must handle
     * FileNotFoundException.
     */
    public static void u(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(prefix + value);
    }

    public static void v() throws gm1 {
        throw new gm1();
    }

    @Override
    public Object apply(Object database) {
        // The join keeps only contexts that some event points to, and distinct makes a context
        // with many events appear once; a context with no events is left out. Column 0 is selected
        // but never read below.
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList list;
        try {
            // No matching rows give an empty list, not null; the cursor indexes 1 to 3 follow the
            // order of the select list.
            list = new ArrayList();
            while (cursor.moveToNext()) {
                builders.ContextBuilder builder = contexts.BackendContext.builder();
                builder.setBackendName(cursor.getString(1));
                builder.priority = priorities.PriorityCodes.fromCode(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text; a null column stays
                // null, not an empty array. Malformed text makes decode throw
                // IllegalArgumentException.
                builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                list.add(builder.build());
            }
        } finally {
            // Runs even when decoding or building throws, so the cursor is closed on every path.
            cursor.close();
        }
        return list;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates unchanged; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
