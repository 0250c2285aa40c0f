/*
 * Robolectric tests for j_2, one test or group per kind number passed as the first constructor
 * argument, each asserting what running that kind does to the object it was given. Main-looper
 * tasks run only when a test calls idle or idleFor on the ShadowLooper field, so work that settles
 * over time (the drawer peek, the bottom sheet, billing setup) is checked after that. The
 * FailingBack shadow, used only by the kind 0 test, makes the platform's back handling throw a
 * chosen exception; its static field is reset in a finally block so one failing press cannot
 * affect the next.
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

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.y_2;
import androidx.work.Worker;

import adclient.CompletionStub;
import adclient.ListenerStub;
import adclient.LoadFailureStub;
import adclient.LoadListener;

import app.billing.BillingManager;
import app.cache.BillingListener;

import billing.BillingConnection;
import billing.PendingRequest;
import billing.ResponseInfo;
import billing.Responses;
import billingservice.ConnectionTask;

import clients.ClientHolder;
import clients.ConnectionHandler;

import com.cydafen.animalsounds.MainActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.iu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import content.ContentFetcher;
import drag.DragHelper;
import drawables.AnimatedDrawable;
import overlay.OverlayController;
import results.WorkResult;
import widgets.StatefulView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class J2KindsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Queued main-thread tasks run only when a test idles this looper, which lets each test decide
     * when delayed work happens.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    /** The platform's back handling, failing with a given exception (Robolectric's otherwise finishes). */
    @Implements(Activity.class)
    public static class FailingBack extends ShadowActivity {
        /**
         * The exception the next back press throws; when null the shadow finishes the activity as
         * Robolectric normally does.
         */
        static RuntimeException failure;

        @Implementation
        @Override
        protected void onBackPressed() {
            if (failure != null) {
                throw failure;
            }
            super.onBackPressed();
        }
    }

    /**
     * A fresh activity gets one failing back press and the failure is cleared in finally even if
     * the press throws. Reaching the last line means the exception was swallowed, and the activity
     * must then still be running.
     */
    private static void pressBackWhilePlatformFails(RuntimeException failure) {
        n_2 activity = Robolectric.buildActivity(n_2.class).setup().get();
        FailingBack.failure = failure;
        try {
            activity.onBackPressed();
        } finally {
            FailingBack.failure = null;
        }
        assertFalse(activity.isFinishing());
    }

    /**
     * True when any log entry under the tag has exactly this message.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> message.equals(item.msg));
    }

    @Test
    @Config(shadows = FailingBack.class)
    public void kind0BackFallsBackToTheActivityAndSwallowsOnlyTheTwoStateMessages() {
        n_2 activity = Robolectric.buildActivity(n_2.class).setup().get();
        // With no failure armed, back reaches the shadow, which finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Only these two exact messages are swallowed; the same exception types with another
        // message or none are rethrown as the same instance.
        pressBackWhilePlatformFails(new IllegalStateException("Can not perform this action after onSaveInstanceState"));
        pressBackWhilePlatformFails(new NullPointerException("Attempt to invoke virtual method 'android.os.Handler"
                + " android.app.FragmentHostCallback.getHandler()' on a null object reference"));
        IllegalStateException other = new IllegalStateException("Fragment not attached");
        assertSame(other, assertThrows(IllegalStateException.class, () -> pressBackWhilePlatformFails(other)));
        NullPointerException plain = new NullPointerException();
        assertSame(plain, assertThrows(NullPointerException.class, () -> pressBackWhilePlatformFails(plain)));
    }

    @Test
    public void kinds1To3HandOnTheLiveDataValueTheUpdateAndTheManager() {
        y_2 data = new y_2();
        // Running kind 1 moves the value in f into value and resets f to y_2.k.
        data.f = "posted";
        new j_2(1, data).run();
        assertEquals("posted", data.value);
        assertSame(y_2.k, data.f);

        List<Integer> reasons = new ArrayList<>();
        // The listener records reasons, and kind 2 calls it once with 0.
        new j_2(2, (ui.listener.UpdateListener) reasons::add).run();
        assertEquals(List.of(0), reasons);

        com.bumptech.glide.o_2 manager = new com.bumptech.glide.o_2();
        new j_2(3, manager).run();
        // Kind 3 leaves the manager among the listeners of its own z.
        assertTrue(manager.z.listeners.contains(manager));
    }

    @Test
    public void kind4SlidesAClosedDrawerToItsPeekAndCancelsTouchesOnce() {
        DrawerLayout layout = new DrawerLayout(context);
        View content = new View(context);
        View drawer = new View(context);
        List<Integer> actions = new ArrayList<>();
        content.setOnTouchListener((view, event) -> actions.add(event.getAction()));
        layout.addView(content);
        // A left drawer 300 px wide on a 1080 x 1920 layout: closed, it sits fully off screen with
        // its left edge at -300.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.LEFT;
        layout.addView(drawer, params);
        View right = new View(context);
        DrawerLayout.LayoutParams rightParams = new DrawerLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.gravity = Gravity.RIGHT;
        // The right drawer starts with c set, so the test can see the left peek clear it.
        rightParams.c = true;
        layout.addView(right, rightParams);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        assertEquals(-300, drawer.getLeft());

        // DragHelper(20) gives a 20 px peek, so after settling the left edge is -300 + 20 = -280.
        DragHelper dragHelper = new DragHelper(20);
        j_2 peek = new j_2(4, new androidx.drawerlayout.widget.b_2(layout, Gravity.LEFT, dragHelper));
        peek.run();
        // 300 ms of looper time lets the settle finish; continueSettling returning false confirms
        // it is done.
        mainLooper.idleFor(Duration.ofMillis(300));
        assertFalse(dragHelper.continueSettling());
        assertEquals(-280, drawer.getLeft());
        // c moves to the peeking drawer and is cleared on the other one.
        assertTrue(params.c);
        assertFalse(rightParams.c);
        // The content view gets exactly one ACTION_CANCEL when the peek starts.
        assertEquals(List.of(MotionEvent.ACTION_CANCEL), actions);

        // The right drawer peeks from the other edge; the touches were already cancelled.
        DragHelper rightHelper = new DragHelper(20);
        // From the right edge a 20 px peek puts the drawer's left edge at 1080 - 20 = 1060, c
        // swaps back, and no second cancel reaches the content.
        new j_2(4, new androidx.drawerlayout.widget.b_2(layout, Gravity.RIGHT, rightHelper)).run();
        mainLooper.idleFor(Duration.ofMillis(300));
        assertFalse(rightHelper.continueSettling());
        assertEquals(1060, right.getLeft());
        assertTrue(rightParams.c);
        assertFalse(params.c);
        assertEquals(1, actions.size());
    }

    @Test
    public void kind5StepsTheSheetSettleUntilItReachesItsState() {
        // The parent is the content of a real activity so that, after idle, it has a height to
        // compute the expected top from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        parent.addView(sheet);
        activity.setContentView(parent);
        mainLooper.idle();
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // With peekHeight 100 the collapsed top is the parent's height minus 100.
        behavior.O = new DragHelper(0);
        behavior.peekHeight = 100;

        // Asking for state 4 first leaves N at 2 while the sheet moves; after 400 ms N is 4 and
        // the top is at the collapsed position.
        behavior.E(sheet, 4, false);
        assertEquals(2, behavior.N);
        mainLooper.idleFor(Duration.ofMillis(400));
        assertEquals(4, behavior.N);
        assertEquals(parent.getHeight() - 100, sheet.getTop());

        // A sheet no longer settling when the slide ends keeps its state.
        behavior.E(sheet, 3, false);
        // C(1) changes the state during the slide to 3; once the slide ends N stays 1 and the top
        // is at 0.
        behavior.C(1);
        mainLooper.idleFor(Duration.ofMillis(400));
        assertEquals(1, behavior.N);
        assertEquals(0, sheet.getTop());
    }

    @Test
    public void kinds6To8ProcessDisconnectAndReportTheClientFailure() {
        List<String> calls = new ArrayList<>();
        // The holder records process calls, and its client records the message it is disconnected
        // with.
        ClientHolder holder = new ClientHolder() {
            @Override
            public void process() {
                calls.add("process");
            }
        };
        holder.client = calls::add;
        new j_2(6, holder).run();
        // Kind 6 calls process; kind 7, given a TaskRunnable owned by the holder, disconnects the
        // client with a message naming the client's class, in that order.
        new j_2(7, new tasks.TaskRunnable(holder, 0, null)).run();
        assertEquals(List.of("process", holder.client.getClass().getName() + " disconnecting because it was signed out."), calls);

        List<ConnectionResult> results = new ArrayList<>();
        ConnectionHandler handler = new ConnectionHandler();
        handler.listener = results::add;
        // Kind 8 gives the handler's listener a ConnectionResult with error code 4 and neither
        // resolution nor message.
        new j_2(8, handler).run();
        assertEquals(4, results.get(0).errorCode);
        assertNull(results.get(0).resolution);
        assertNull(results.get(0).message);
    }

    @Test
    public void kind9Throws() {
        // With a String target, kind 9 fails with NullPointerException.
        assertThrows(NullPointerException.class, new j_2(9, "any")::run);
    }

    @Test
    public void kind10StartsTheDrawableAndRedrawsIt() {
        List<String> calls = new ArrayList<>();
        // Only animate and invalidation are recorded; the other methods are empty so the drawable
        // can be built.
        AnimatedDrawable drawable = new AnimatedDrawable() {
            @Override
            public void animate(boolean start) {
                calls.add("animate " + start);
            }

            @Override
            public void draw(Canvas canvas) {
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                calls.add("invalidate");
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // Kind 10 calls animate(true) and then invalidates the drawable, in that order.
        new j_2(10, drawable).run();
        assertEquals(List.of("animate true", "invalidate"), calls);
    }

    @Test
    public void kind11CompletesTheWorkFutureWithTheResultOrTheError() throws Exception {
        WorkResult result = new WorkResult();
        Worker worker = new Worker() {
            @Override
            public WorkResult doWork() {
                return result;
            }
        };
        // Kind 11 runs doWork and completes the worker's future C with its result.
        new j_2(11, worker).run();
        assertSame(result, worker.C.get());

        Error error = new Error("disk full");
        Worker failing = new Worker() {
            @Override
            public WorkResult doWork() {
                throw error;
            }
        };
        // An Error thrown by doWork completes C exceptionally, so get wraps that same Error in an
        // ExecutionException.
        new j_2(11, failing).run();
        assertSame(error, assertThrows(ExecutionException.class, failing.C::get).getCause());
    }

    @Test
    public void kinds12To15TellTheAdListenersThatLoadingFailed() {
        List<Object> heard = new ArrayList<>();
        LoadListener listener = heard::add;
        // Kinds 12, 13 and 15 pass 1 to their listener and kind 14 passes an empty list, giving
        // [1, 1, [], 1].
        new j_2(12, new LoadFailureStub(new ListenerStub(listener))).run();
        new j_2(13, new ListenerStub(listener)).run();
        new j_2(14, new CompletionStub((bp) heard::add)).run();
        new j_2(15, (iu) heard::add).run();
        assertEquals(List.of(1, 1, Collections.emptyList(), 1), heard);

        // Without a listener nothing is told; a failing remote call is logged, not thrown.
        new j_2(12, new LoadFailureStub(new ListenerStub(null))).run();
        new j_2(14, new CompletionStub(null)).run();
        new j_2(15, null).run();
        // A RemoteException from a listener is caught and logged under the Ads tag, so heard still
        // holds just the four earlier values.
        new j_2(13, new ListenerStub(code -> {
            throw new RemoteException("gone");
        })).run();
        new j_2(15, (iu) code -> {
            throw new RemoteException("gone");
        }).run();
        assertEquals(4, heard.size());
        assertTrue(logged("Ads", "Could not notify onAdFailedToLoad event."));
        assertTrue(logged("Ads", "#007 Could not call remote method."));
    }

    @Test
    public void kinds16And17RefreshTheDrawableStateAndShowTheOverflow() {
        // The background has only an enabled state and is reset to an empty state, so a refresh
        // has to set it again from the view.
        StatefulView view = new StatefulView(context);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_enabled}, new ColorDrawable(0xFFFF0000));
        view.setBackground(background);
        background.setState(new int[0]);
        view.pendingState = new Object();
        new j_2(16, view).run();
        // Kind 16 clears pendingState and leaves the background's state equal to the view's
        // drawable state.
        assertNull(view.pendingState);
        assertArrayEquals(view.getDrawableState(), background.getState());

        Toolbar toolbar = new Toolbar(context);
        // Kind 17 also runs with no menu view, then with a menu view but no Q; only once Q is set
        // is the overflow shown.
        new j_2(17, toolbar).run();
        toolbar.x = new ActionMenuView(context);
        new j_2(17, toolbar).run();
        toolbar.x.Q = new androidx.appcompat.widget.a_2();
        new j_2(17, toolbar).run();
        assertTrue(toolbar.x.Q.overflowShown);
    }

    @Test
    public void kinds18And19ReportTheBillingDisconnectionAndTheTimeout() {
        // Setting up MainActivity and the manager, then idling, completes billing setup, so ready
        // starts true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingManager manager = new BillingManager(main, new BillingListener(main.billing));
        mainLooper.idle();
        assertTrue(manager.ready);
        // Kind 18 on the manager's own client clears ready; on a bare BillingConnection the
        // disconnect callback throws and the exception is only logged.
        new j_2(18, new ConnectionTask(manager.billingClient)).run();
        assertFalse(manager.ready);
        new j_2(18, new ConnectionTask(new BillingConnection())).run();
        assertTrue(logged("BillingClient", "Exception calling onBillingServiceDisconnected."));

        List<ResponseInfo> answers = new ArrayList<>();
        // Kind 19 ends the pending request: the client's state returns to 0, a0 reports false and
        // the listener gets ERROR_RESPONSE once.
        new j_2(19, new PendingRequest(manager.billingClient, answers::add)).run();
        assertEquals(0, manager.billingClient.state);
        assertFalse(manager.billingClient.a0());
        assertEquals(List.of(Responses.ERROR_RESPONSE), answers);
    }

    @Test
    public void kinds25And26CloseTheAdOverlay() {
        OverlayController overlay = new OverlayController();
        overlay.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 25 finishes the overlay's activity only when finishOnClose is set.
        new j_2(25, overlay).run();
        assertFalse(overlay.activity.isFinishing());
        overlay.finishOnClose = true;
        new j_2(25, overlay).run();
        assertTrue(overlay.activity.isFinishing());

        List<String> finished = new ArrayList<>();
        // Kind 26 calls the handler once.
        new j_2(26, (overlay.OverlayHandler) () -> finished.add("finished")).run();
        assertEquals(List.of("finished"), finished);
    }

    @Test
    public void kind28RunsTheSchedulerAndOtherKindsFetchNoContentWhileTheFlagIsOff() {
        List<String> ran = new ArrayList<>();
        // Kind 28 runs the scheduler's work once.
        new j_2(28, (scheduler.TaskScheduler) () -> ran.add("pending")).run();
        assertEquals(List.of("pending"), ran);

        ContentFetcher fetcher = new ContentFetcher();
        fetcher.enabled = true;
        // With enabled set, kind 29 leaves loader null.
        new j_2(29, fetcher).run();
        assertNull(fetcher.loader);
    }
}
