/*
 * Runs MultiPurposeWrapper under Robolectric against many unrelated targets. Each test wraps a
 * different object and calls the method that suits it: menu callbacks and hover timing, insets on
 * a CoordinatorLayout, a font provider query and a database schema, a billing result, profile
 * installer results, ad futures and analytics, JSON encoding, Lottie cache files, a crash handler,
 * and highscore rows. Which behaviour runs follows the constructor arguments, mostly the wrapped
 * target, and the kind field records the choice in the cases checked. Log output is read back
 * through ShadowLog, most often with the logged helper.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.r71;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import m.f0_2;
import m.f_2;
import m.g_2;
import m.m_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeWrapperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * True when any log line under the tag has the given level and contains the text; matching is
     * by substring, so a longer message also counts.
     */
    private static boolean logged(String tag, int level, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.type == level && item.msg.contains(text));
    }

    @Test
    public void menuCallbacksCloseForwardAndFollowHover() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiPurposeWrapper delegate = new MultiPurposeWrapper(6, new g.x_2(activity.getWindow()));
        m_2 root = new m_2();
        f0_2 sub = new f0_2(root, new m.o_2());
        // The kind-6 wrapper answers true here, and it later becomes the presenter's B so the
        // callback below has somewhere to forward.
        assertTrue(delegate.k(sub));

        androidx.appcompat.widget.a_2 presenter = new androidx.appcompat.widget.a_2();
        presenter.z = root;
        MultiPurposeWrapper callback = new MultiPurposeWrapper(0, presenter);
        // While presenter.B is unset, k returns false; once B holds the kind-6 wrapper, k on the
        // submenu returns true.
        assertFalse(callback.k(sub));
        // Closing through the submenu reaches its root menu, which the test reads back through
        // root.closed.
        callback.a(sub, false);
        assertTrue(root.closed);
        presenter.B = delegate;
        assertTrue(callback.k(sub));
        // The root menu itself is not forwarded, so k returns false even with B set.
        assertFalse(callback.k(root));

        g_2 popup = new g_2();
        m_2 first = new m_2();
        m_2 next = new m_2();
        popup.E.add(new f_2(first));
        popup.E.add(new f_2(next));
        MultiPurposeWrapper hover = new MultiPurposeWrapper(0, popup);
        // Hovering posts a message on popup.C tokened by the item; n with the same item removes
        // it, and hovering a different item also clears the pending one.
        hover.d(first, null);
        assertTrue(popup.C.hasMessages(0, first));
        hover.n(first, null);
        assertFalse(popup.C.hasMessages(0, first));
        hover.d(first, null);
        hover.d(new m_2(), null);
        assertFalse(popup.C.hasMessages(0, first));
        hover.d(first, null);
        // The posted close has not run after 199 ms; one more millisecond reaches 200 ms, and
        // next, the other entry in E, is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(next.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(next.closed);
    }

    @Test
    public void insetsChangeTheLayoutOnlyWhenTheyDiffer() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        MultiPurposeWrapper listener = new MultiPurposeWrapper(0, layout);
        o0.v1_2 top = new o0.v1_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build());

        // New insets are stored in layout.K and returned unchanged, L is set, and with a child
        // that fits system windows and a 50-pixel top inset the layout no longer skips drawing.
        assertSame(top, listener.j(layout, top));
        assertSame(top, layout.K);
        assertTrue(layout.L);
        assertFalse(layout.willNotDraw());

        // L is cleared by hand so the next call shows whether the layout updates again; equal
        // insets leave it false.
        layout.L = false;
        listener.j(layout, new o0.v1_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build()));
        assertFalse(layout.L);
        // Empty insets differ from the stored ones, so the layout updates again and willNotDraw
        // turns back on.
        listener.j(layout, new o0.v1_2(new WindowInsets.Builder().build()));
        assertTrue(layout.willNotDraw());
    }

    /**
     * Stub provider that records the selection with its first argument and always returns one row
     * with _id 1.
     */
    public static class FontProvider extends ContentProvider {
        static String selection;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Joins the selection and its first argument with a space so one string checks both.
            FontProvider.selection = selection + " " + selectionArgs[0];
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {1});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void fontProviderQueryAndDatatransportSchema() {
        Uri missing = Uri.parse("content://no.such.provider/fonts");
        MultiPurposeWrapper none = new MultiPurposeWrapper(context, missing);
        // An authority with no provider yields null from g instead of throwing.
        assertNull(none.g(missing, null, new String[] {"name=Roboto"}));
        none.close();

        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/file");
        MultiPurposeWrapper client = new MultiPurposeWrapper(context, uri);
        Cursor cursor = client.g(uri, new String[] {"_id"}, new String[] {"name=Roboto"});
        assertEquals(1, cursor.getCount());
        // The wrapper queries with the selection "query = ?" and passes the caller's first string
        // as its argument.
        assertEquals("query = ? name=Roboto", FontProvider.selection);
        cursor.close();
        client.close();

        // get yields a b5.i_2 named after the datatransport events database; on a fresh writable
        // database, the list returned by androidx.activity.d_2 is empty.
        b5.i_2 schema = (b5.i_2) new MultiPurposeWrapper(0, new ea.a_2(context)).get();
        assertEquals("com.google.android.datatransport.events", schema.getDatabaseName());
        assertTrue(((List<?>) new androidx.activity.d_2().apply(schema.getWritableDatabase())).isEmpty());
        schema.close();
    }

    /**
     * Collects each result as "code extra" so the exact sequence can be compared; a null bundle is
     * written as null.
     */
    static class Receiver extends ResultReceiver {
        final List<String> sent = new ArrayList<>();

        Receiver() {
            // With a null handler, ResultReceiver delivers results on the thread that sends them,
            // so the list is filled before the assertions.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            sent.add(resultCode + " " + (resultData == null ? null : resultData.getString("extra")));
        }
    }

    @Test
    public void billingProxyResultIsSentAndTheActivityFinishes() {
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).setup().get();
        Receiver receiver = new Receiver();
        // U is the receiver the activity reports to; the test sets it directly.
        activity.U = receiver;
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("extra", "e");

        // RESULT_OK with RESPONSE_CODE 0 forwards the code and extras to the receiver and finishes
        // the activity without the external offer warning.
        new MultiPurposeWrapper(0, activity).h(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals(List.of("0 e"), receiver.sent);
        assertTrue(activity.isFinishing());
        assertFalse(logged("ProxyBillingActivityV2", Log.WARN, "External offer"));

        ProxyBillingActivityV2 canceled = Robolectric.buildActivity(ProxyBillingActivityV2.class).setup().get();
        // RESULT_CANCELED is 0, so the warning shows resultCode 0; with no data, the responseCode
        // logged is 6.
        new MultiPurposeWrapper(0, canceled).h(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertTrue(canceled.isFinishing());
        assertTrue(logged("ProxyBillingActivityV2", Log.WARN,
                "External offer dialog finished with resultCode: 0 and billing's responseCode: 6"));
    }

    @Test
    public void profileInstallerResultsAreLoggedAndStored() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result with the ordered flag set lets the receiver's result code be set
        // outside a real broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        MultiPurposeWrapper callback = new MultiPurposeWrapper(0, receiver);

        // Code 1 logs RESULT_INSTALL_SUCCESS at debug and becomes the receiver's result code.
        callback.m(1, null);
        assertEquals(1, receiver.getResultCode());
        assertTrue(logged("ProfileInstaller", Log.DEBUG, "RESULT_INSTALL_SUCCESS"));
        IOException failure = new IOException("disk");
        // Code 7 logs RESULT_IO_EXCEPTION at error level with the passed exception attached.
        callback.m(7, failure);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").stream()
                .anyMatch(item -> item.type == Log.ERROR && item.msg.equals("RESULT_IO_EXCEPTION") && item.throwable == failure));
        // Code 9 is also stored as the result code.
        callback.m(9, null);
        assertEquals(9, receiver.getResultCode());
        callback.l();
        assertTrue(logged("ProfileInstaller", Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED"));
    }

    @Test
    public void adsFuturesAnalyticsAndMeasurement() {
        q70 loaded = new q70();
        v5.o_2 response = new v5.o_2();
        // p_3 stores the response as the q70's value; u stores an r71 with x equal to 8 that keeps
        // the original message.
        new MultiPurposeWrapper(0, loaded).p_3(response);
        assertSame(response, loaded.value);
        q70 failed = new q70();
        new MultiPurposeWrapper(0, failed).u(new RuntimeException("no fill"));
        assertEquals(8, ((r71) failed.failure).x);
        assertEquals("no fill", failed.failure.getMessage());

        Bundle params = new Bundle();
        params.putLong("engagement", 5);
        // An engagement bundle passed through j8.b_2 is logged under tag FA as event _ae with
        // origin clx.
        new MultiPurposeWrapper(0, new j8.b_2()).o(params);
        assertTrue(logged("FA", Log.DEBUG, "origin=clx, name=_ae"));

        MultiPurposeWrapper debug = new MultiPurposeWrapper(new w6.v1_2(), new w6.h1_2());
        // This constructor sets kind 26; isDebugLoggable stays false until tag FA is made loggable
        // at debug level.
        assertEquals(26, debug.kind);
        assertFalse(debug.isDebugLoggable());
        ShadowLog.setLoggable("FA", Log.DEBUG);
        assertTrue(debug.isDebugLoggable());

        // fromString maps null and "++" to UNINITIALIZED, and "+" to GRANTED with kind 25.
        assertSame(w6.p1_2.UNINITIALIZED, MultiPurposeWrapper.fromString(null).target);
        assertSame(w6.p1_2.UNINITIALIZED, MultiPurposeWrapper.fromString("++").target);
        MultiPurposeWrapper granted = MultiPurposeWrapper.fromString("+");
        assertEquals(25, granted.kind);
        assertSame(w6.p1_2.GRANTED, granted.target);
    }

    static class Point {
        final int x = 3;
    }

    @Test
    public void encodeWritesJsonAndKeepsWhatWasWrittenOnFailure() {
        // A Point is encoded through a function that turns it into a one-entry map, which the
        // encoder writes as an object.
        Map<Class<?>, Function<Object, Object>> objects = Map.of(Point.class, p -> Map.of("x", ((Point) p).x));
        MultiPurposeWrapper encoder = new MultiPurposeWrapper(0, new g9.d_2(objects, Map.of(), null, true));
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("name", "a\"b");
        value.put("skipped", null);
        value.put("list", List.of(1, true, new Point()));

        // The null entry is dropped, the quote is escaped, and keys keep the LinkedHashMap's
        // insertion order.
        assertEquals("{\"name\":\"a\\\"b\",\"list\":[1,true,{\"x\":3}]}", encoder.encode(value));
        // A plain Object has no encoder, so encoding stops there and returns only what was already
        // written: the opening bracket and 1.
        assertEquals("[1", encoder.encode(List.of(1, new Object())));
    }

    @Test
    public void lottieCacheFilesAreWrittenAsTempAndFoundByFinalName() throws Exception {
        MultiPurposeWrapper cache = new MultiPurposeWrapper(0, new a5.l_2(context));
        // A plain file already holds the cache name, yet cacheDirectory still returns a directory.
        File blocker = new File(context.getCacheDir(), "lottie_network_cache");
        assertTrue(blocker.createNewFile());
        File dir = cache.cacheDirectory();
        assertTrue(dir.isDirectory());

        String key = "https://example.com/anim.json";
        File temp = cache.writeCacheFile(key, new ByteArrayInputStream("{}".getBytes()), FileExtension.JSON);
        assertEquals("lottie_cache_httpsexamplecomanimjson.temp.json", temp.getName());
        assertEquals("{}", new String(Files.readAllBytes(temp.toPath())));
        // A temp file is not reported as cached.
        assertNull(cache.findCachedFile(key));

        File zip = new File(dir, MultiPurposeWrapper.cacheFileName(key, FileExtension.ZIP, false));
        assertTrue(temp.renameTo(zip));
        // With only the zip present, the zip is found; once a json file exists for the same key,
        // the json file is returned instead.
        assertEquals(zip, cache.findCachedFile(key));
        File json = new File(dir, MultiPurposeWrapper.cacheFileName(key, FileExtension.JSON, false));
        assertTrue(json.createNewFile());
        assertEquals(json, cache.findCachedFile(key));

        // 238 characters are replaced by their MD5 hex, while 237 are kept; "lottie_cache_" plus
        // 237 characters plus ".json" makes 255 characters.
        String longKey = "k".repeat(238);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(longKey.getBytes())));
        assertEquals("lottie_cache_" + md5 + ".json", MultiPurposeWrapper.cacheFileName(longKey, FileExtension.JSON, false));
        assertEquals("lottie_cache_" + "k".repeat(237) + ".json", MultiPurposeWrapper.cacheFileName("k".repeat(237), FileExtension.JSON, false));
    }

    @Test
    public void crashHandlerRecordsTheCrashAndWaitsForIt() {
        s8.n_2 controller = new s8.n_2();
        Thread thread = new Thread("worker");
        // Handling the exception adds exactly one fatal event to the controller, ending with the
        // thread name and the exception.
        new MultiPurposeWrapper(0, new s8.m_2(controller)).handleUncaughtException(
                com.google.android.gms.internal.consent_sdk.c_2.u(context), thread, new IllegalStateException("boom"));
        assertEquals(1, controller.fatalEvents.size());
        assertTrue(controller.fatalEvents.get(0).endsWith("worker: java.lang.IllegalStateException: boom"));
    }

    @Test
    public void highscoreRankCountsScoresAtMostMineInTheSameGame() {
        new MultiPurposeWrapper(context, 0).insertHighscore(10, 0, 1, "Ann");
        new MultiPurposeWrapper(context, 0).insertHighscore(20, 0, 1, "Bob");
        new MultiPurposeWrapper(context, 0).insertHighscore(5, 1, 1, "Cy");
        // All three rows share the last argument 1, so rank 20 counts 5, 10 and 20 for 3, and rank
        // 9 counts only 5 for 1; the middle argument does not split them.
        assertEquals(3, new MultiPurposeWrapper(context, 0).rankForScore(20, 0, 1));
        assertEquals(1, new MultiPurposeWrapper(context, 0).rankForScore(9, 0, 1));
    }
}
