/*
 * Robolectric tests that call the activity package's short-named helpers directly and check only
 * what they visibly produce: the messages and causes of d_2's throwing helpers, d_2.apply listing
 * contexts from a SQLite database, e's no-argument calls, f_2's saved bundles and h's posted
 * runnables. Each test builds its own inputs, either a fresh i_2 or a newly set-up activity, so
 * the tests share only the application context field. Results are read back through public fields
 * and assertions rather than through logs.
 */
package androidx.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.c_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l_2;
import androidx.work.impl.foreground.SystemForegroundService;

import app.cache.MultiPurposeWrapper;

import com.google.android.gms.internal.ads.gm1;
import com.google.android.gms.internal.ads.hm1;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import contexts.BackendContext;

import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priorities.PriorityCodes;

@RunWith(RobolectricTestRunner.class)
public class ActivityPiecesTest {
    /**
     * Robolectric's application context, used for plain views, the database and system services;
     * tests that need an activity build their own.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each throwing helper is pinned by its exact message or by the identity of its cause, so
     * changing wording or exception type fails here.
     */
    @Test
    public void throwHelpersThrowTheirExceptionWithTheirMessage() {
        // The input is 'a' plus one surrogate pair: e joins the pair into the single code point
        // 0x1F600, giving two values, while p gives three, one per UTF-16 char.
        assertArrayEquals(new int[] {'a', 0x1F600}, d_2.e("a\uD83D\uDE00").toArray());
        assertEquals(3, d_2.p("a\uD83D\uDE00").toArray().length);
        assertEquals("Length too large: 12", assertThrows(IllegalArgumentException.class, () -> d_2.g(2, 1, 2)).getMessage());
        assertEquals("Source subfield 3 is present but null: v",
                assertThrows(IllegalStateException.class, () -> d_2.h(1, "v", 3)).getMessage());
        assertEquals("Fragment ab", assertThrows(t0_2.class, () -> d_2.i("a", "b")).getMessage());
        // Where a prefix is passed it leads the message and the other arguments follow with no
        // separator, e.g. "p:" with 1, 2, 3, 4 gives "p:1234".
        assertEquals("p:ab", assertThrows(IllegalStateException.class, () -> d_2.j("a", "b", "p:")).getMessage());
        assertEquals("p:1234", assertThrows(IllegalStateException.class, () -> d_2.m("p:", 1, 2, 3, 4)).getMessage());
        assertEquals("p:v", assertThrows(IllegalArgumentException.class, () -> d_2.r("v", "p:")).getMessage());
        assertEquals("p:v", assertThrows(FileNotFoundException.class, () -> d_2.u("v", "p:")).getMessage());
        assertEquals("bad", assertThrows(GeneralSecurityException.class, () -> d_2.l("bad")).getMessage());
        assertEquals("bad", assertThrows(hm1.class, () -> d_2.s("bad")).getMessage());
        // t and v take no arguments, so only the exception type is checked.
        assertThrows(RemoteException.class, d_2::t);
        assertThrows(gm1.class, d_2::v);
        Exception cause = new Exception("x");
        // o and n both keep the given exception itself as the cause, checked with assertSame
        // rather than equality.
        assertSame(cause, assertThrows(errors.WrappedException.class, () -> d_2.o(cause)).getCause());
        assertSame(cause, assertThrows(RuntimeException.class, () -> d_2.n("m", cause)).getCause());
        // A String argument makes a fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> d_2.a("not a checksum"));
    }

    @Test
    public void applyListsEachContextWithEventsOnce() {
        // The inserts below rely on the opened database already having the transport_contexts and
        // events tables.
        SQLiteDatabase db = new b5.i_2(b5.i_2.A, context, "events.db").getWritableDatabase();
        // Context 1 has priority 2 and extras stored as the Base64 text of bytes 7 and 8; contexts
        // 2 and 3 have no extras.
        insertContext(db, 1, "cct", 2, Base64.encodeToString(new byte[] {7, 8}, 0));
        insertContext(db, 2, "log", 0, null);
        insertContext(db, 3, "idle", 1, null);
        // Two events for context 1, one for context 2 and none for context 3, so the list must
        // leave out context 3 and hold context 1 once.
        for (int contextId : new int[] {1, 1, 2}) {
            ContentValues event = new ContentValues();
            event.put("context_id", contextId);
            db.insert("events", null, event);
        }

        // apply takes the open database and returns a list of BackendContext values.
        List<?> contexts = (List<?>) new d_2().apply(db);

        assertEquals(2, contexts.size());
        BackendContext first = (BackendContext) contexts.get(0);
        BackendContext second = (BackendContext) contexts.get(1);
        // The order of the two contexts is not fixed, so they are swapped until first is the cct
        // one.
        if (!first.backendName.equals("cct")) {
            BackendContext swap = first;
            first = second;
            second = swap;
        }
        // Stored priority 2 comes back as PriorityCodes.HIGHEST and the Base64 extras as the
        // original bytes; a NULL extras column stays null.
        assertEquals(PriorityCodes.HIGHEST, first.priority);
        assertArrayEquals(new byte[] {7, 8}, first.extras);
        assertEquals("log", second.backendName);
        assertNull(second.extras);

        // Context 4 gets an event and extras "A", which is too short to be Base64, so apply fails
        // with IllegalArgumentException instead of skipping the row.
        insertContext(db, 4, "broken", 0, "A");
        ContentValues event = new ContentValues();
        event.put("context_id", 4);
        db.insert("events", null, event);
        assertThrows(IllegalArgumentException.class, () -> new d_2().apply(db));
        db.close();
    }

    /**
     * Writes one transport_contexts row; a null extras value is stored as SQL NULL.
     */
    private static void insertContext(SQLiteDatabase db, int id, String name, int priority, String extras) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("backend_name", name);
        values.put("priority", priority);
        values.put("extras", extras);
        db.insert("transport_contexts", null, values);
    }

    @Test
    public void noArgFunctionReportsFullyDrawnOrMakesAUuid() {
        n_2 activity = Robolectric.buildActivity(n_2.class).setup().get();
        // Kind 0, given a set-up activity, returns null from invoke.
        assertNull(new e(0, activity).invoke());
        // Kind 1 asks the IdFactory: each result parses as a UUID and prints back unchanged, and
        // two calls give different ids.
        e ids = new e(1, new ids.IdFactory());
        String id = (String) ids.invoke();
        assertEquals(id, UUID.fromString(id).toString());
        assertFalse(id.equals(ids.invoke()));
        // With a null factory the kind 1 call fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new e(1, null).invoke());
    }

    @Test
    public void savedStateBundles() {
        n_2 activity = Robolectric.buildActivity(n_2.class).setup().get();
        i_2 registry = activity.H;
        // Only "second" is added to d and given a value in g, so the launched keys and the pending
        // bundle below must hold just that entry.
        registry.b.put("first", 65537);
        registry.b.put("second", 65538);
        registry.d.add("second");
        registry.g.putString("second", "parked");

        // State is saved before "later" goes into g; the assertion on pending shows the saved
        // bundle does not follow that later change.
        Bundle saved = new f_2(0, activity).saveState();
        registry.g.putString("later", "x");

        ArrayList<Integer> codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        // Codes and keys are saved as two lists in the same order, so the code at each index must
        // be the one b holds for the key at that index.
        for (int i = 0; i < keys.size(); i++) {
            assertEquals(registry.b.get(keys.get(i)), codes.get(i));
        }
        assertEquals(List.of("second"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        assertEquals("parked", pending.getString("second"));
        assertFalse(pending.containsKey("later"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // For a FragmentActivity, kind 1 returns an empty bundle and the host's lifecycle registry
        // has last recorded ON_STOP.
        assertTrue(new f_2(1, host).saveState().isEmpty());
        assertEquals(l_2.ON_STOP, host.lifecycleRegistry.event);
        // Kind 2 takes the fragment manager and its bundle has a "fragments" entry.
        assertTrue(new f_2(2, host.getSupportFragmentManager()).saveState().containsKey("fragments"));
    }

    @Test
    public void postedResultReachesALaunchedKeyOnceOrIsParked() {
        // Code 5 maps to "key", which has a callback in e_2 and is in d, so a result for code 5
        // can reach the callback.
        i_2 registry = new i_2();
        List<Object> received = new ArrayList<>();
        registry.a.put(5, "key");
        registry.e_2.put("key", new c_2(received::add));
        registry.d.add("key");

        // Last argument 0 posts a wrapped result: the first post reaches the callback, while the
        // repeat for code 5 and the post for unmapped code 6 reach nothing, leaving only "result".
        new h(new MultiPurposeWrapper(0, (Object) "result"), registry, 5, 0).run();
        new h(new MultiPurposeWrapper(0, (Object) "again"), registry, 5, 0).run();
        new h(new MultiPurposeWrapper(0, (Object) "unknown"), registry, 6, 0).run();
        assertEquals(List.of("result"), received);

        // Code 7 maps to a key with no callback, so its result is parked in f and the older value
        // under that key is removed from g.
        registry.a.put(7, "waiting");
        registry.g.putString("waiting", "old");
        new h(new MultiPurposeWrapper(0, (Object) "parked"), registry, 7, 0).run();
        assertEquals("parked", registry.f.get("waiting"));
        assertFalse(registry.g.containsKey("waiting"));
    }

    @Test
    public void failedIntentSenderIsDeliveredAsCanceled() {
        // Same setup with code 9; last argument 1 makes h take an IntentSender failure instead of
        // a result.
        i_2 registry = new i_2();
        List<Object> received = new ArrayList<>();
        registry.a.put(9, "sender");
        registry.e_2.put("sender", new c_2(received::add));
        registry.d.add("sender");
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");

        new h(failure, registry, 9, 1).run();

        // The failure arrives as an ActivityResult with code 0, the value of
        // Activity.RESULT_CANCELED, whose intent has the INTENT_SENDER_REQUEST action and carries
        // the same exception object as an extra.
        ActivityResult result = (ActivityResult) received.get(0);
        assertEquals(0, result.resultCode);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.data.getAction());
        assertSame(failure, result.data.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void otherPostedCalls() {
        FrameLayout parent = new FrameLayout(context);
        View sheet = new View(context);
        parent.addView(sheet);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // With a sheet view and state 3, running h leaves the behavior's N at 3.
        new h(behavior, sheet, 3).run();
        assertEquals(3, behavior.N);

        TextView text = new TextView(context);
        // The TextView ends up with a typeface whose style is bold.
        new h(text, Typeface.SERIF, Typeface.BOLD, 3).run();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());

        intents.IntentProcessor processor = new intents.IntentProcessor();
        Intent command = new Intent("command");
        // The intent and start id 4 end up at index 0 of the processor's pending and startIds
        // lists.
        new h(processor, command, 4, 4).run();
        assertSame(command, processor.pending.get(0));
        assertEquals(Integer.valueOf(4), processor.startIds.get(0));

        Bundle data = new Bundle();
        List<Object> results = new ArrayList<>();
        // The callback gets code 2 and the very same bundle, recorded as "2:true".
        new h(data, new callbacks.CallbackHolder((code, bundle) -> results.add(code + ":" + (bundle == data))), 2, 5).run();
        assertEquals(List.of("2:true"), results);

        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        Notification notification = new Notification.Builder(context, "work").build();
        // Last argument 6 posts the notification through the foreground service under id 11, where
        // the shadow NotificationManager then holds it.
        new h(notification, service, 11, 6).run();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertSame(notification, shadowOf(manager).getNotification(11));
    }
}
