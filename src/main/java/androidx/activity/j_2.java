/*
 * Runnable that performs one of many posted tasks, chosen by x, on the single target y, covering
 * UI, lifecycle, ad, billing, worker and web view actions. Each case casts y to the type it needs,
 * so a target must match the type its case expects or the cast throws. Case 1 uses the private
 * helper a, which swaps a pending value out under a lock before handing it on. Cases that call
 * remote listeners log and swallow RemoteException instead of letting it escape run.
 */
package androidx.activity;

import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.y_2;
import androidx.work.Worker;

import adclient.CompletionStub;
import adclient.ListenerStub;
import adclient.LoadFailureStub;

import app.ads.ActivityLauncher;
import app.ads.BaseFragmentActivity;
import app.ads.ScriptResultCallback;
import app.cache.BillingListener;

import com.cydafen.animalsounds.MainActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.iu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import content.ContentFetcher;

import java.util.Collections;

import ui.listener.UpdateListener;

import widgets.StatefulView;

public final class j_2 implements Runnable {
    public final int x;
    public final Object y;

    /**
     * The first argument is discarded; only the type and the target are stored.
     */
    public j_2(Object unused, int type, Object target) {
        this.x = type;
        this.y = target;
    }

    public j_2(int type, Object target) {
        this.x = type;
        this.y = target;
    }

    private final void a() {
        Object pending;
        // Under lock a, the pending value is taken and f is reset to y_2.k, so a value set after
        // the reset starts a new pending slot.
        synchronized (((y_2) this.y).a) {
            pending = ((y_2) this.y).f;
            ((y_2) this.y).f = y_2.k;
        }
        ((y_2) this.y).e(pending);
    }

    @Override
    public final void run() {
        switch (this.x) {
            case 0:
                try {
                    n_2.d((n_2) this.y);
                    return;
                } catch (IllegalStateException exception) {
                    // Only these two exact messages are swallowed; any other IllegalStateException
                    // or NullPointerException is rethrown. TextUtils.equals also handles a null
                    // message, which does not match.
                    if (TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw exception;
                } catch (NullPointerException exception) {
                    if (TextUtils.equals(exception.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw exception;
                }
            case 1:
                a();
                return;
            case 2:
                ((UpdateListener) this.y).update(0);
                return;
            case 3:
                com.bumptech.glide.o_2 manager = (com.bumptech.glide.o_2) this.y;
                // The manager passes itself to k on z.
                manager.z.k(manager);
                return;
            case 4:
                // Moves a closed drawer to its peek position and cancels touches on the children.
                androidx.drawerlayout.widget.b_2 drawerCallback = (androidx.drawerlayout.widget.b_2) this.y;
                DrawerLayout drawerLayout = drawerCallback.d;
                int range = drawerCallback.b.o;
                int gravity = drawerCallback.a;
                boolean leftEdge = gravity == Gravity.LEFT;
                View drawer;
                int target;
                if (leftEdge) {
                    drawer = drawerLayout.e(Gravity.LEFT);
                    // For a left drawer 300 px wide and a range of 20, target is -280, so 20 px
                    // stay on screen; a right drawer in a 1080 px layout gets 1060.
                    target = (drawer != null ? -drawer.getWidth() : 0) + range;
                } else {
                    drawer = drawerLayout.e(Gravity.RIGHT);
                    target = drawerLayout.getWidth() - range;
                }
                // The drawer moves only when it is further off screen than the target and g
                // returns 0 for it.
                if (drawer != null && (leftEdge && drawer.getLeft() < target || !leftEdge && drawer.getLeft() > target)
                        && drawerLayout.g(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    drawerCallback.b.s(drawer, target, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.e(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        // The drawer on the opposite edge is passed to b before the touches are
                        // cancelled.
                        drawerLayout.b(otherDrawer);
                    }
                    // N makes the cancel happen once. ACTION_CANCEL is sent to every
                    // child so touches in progress end; the event is recycled after use.
                    if (!drawerLayout.N) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.N = true;
                    }
                }
                return;
            case 5:
                sheet.SettleTracker tracker = (sheet.SettleTracker) this.y;
                // Cleared first so the tracker can be posted again later in this run.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                drag.DragHelper dragHelper = bottomSheetBehavior.O;
                // When no helper exists or settling has ended, the target state is applied through
                // C only if N equals 2; while settling continues, settle is called again.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.N == 2) {
                        bottomSheetBehavior.C(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.settle(tracker.targetState);
                return;
            case 6:
                ((clients.ClientHolder) this.y).process();
                return;
            case 7:
                tasks.TaskRunnable taskRunnable = (tasks.TaskRunnable) this.y;
                api.ApiClient apiClient = ((clients.ClientHolder) taskRunnable.owner).client;
                // The message is the client's class name followed by the fixed text.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 8:
                clients.ConnectionHandler connectionHandler = (clients.ConnectionHandler) this.y;
                connectionHandler.listener.onConnectionResult(new ConnectionResult(4, null, null));
                return;
            case 9:
                throw null;
            case 10:
                drawables.AnimatedDrawable animatedDrawable = (drawables.AnimatedDrawable) this.y;
                animatedDrawable.animate(true);
                animatedDrawable.invalidateSelf();
                return;
            case 11:
                Worker worker = (Worker) this.y;
                try {
                    // On success the result goes to j on C; any Throwable from doWork, errors
                    // included, goes to k instead of escaping run.
                    results.WorkResult workResult = worker.doWork();
                    worker.C.j(workResult);
                    return;
                } catch (Throwable th) {
                    worker.C.k(th);
                    return;
                }
            case 12:
                // Cases 12 to 14 do nothing when the listener or callback is null; a
                // RemoteException is logged and not rethrown.
                adclient.LoadListener loadListener = ((LoadFailureStub) this.y).target.listener;
                if (loadListener != null) {
                    try {
                        loadListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException exception) {
                        adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                        return;
                    }
                }
                return;
            case 13:
                adclient.LoadListener loadListener2 = ((ListenerStub) this.y).listener;
                if (loadListener2 != null) {
                    try {
                        loadListener2.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException exception) {
                        adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", exception);
                        return;
                    }
                }
                return;
            case 14:
                bp completionCallback = ((CompletionStub) this.y).callback;
                if (completionCallback != null) {
                    try {
                        // Completion is reported with an empty list.
                        completionCallback.p2(Collections.emptyList());
                        return;
                    } catch (RemoteException exception) {
                        adlog.AdLog.warn("Could not notify onComplete event.", exception);
                        return;
                    }
                }
                return;
            case 15:
                iu remoteCallback = (iu) this.y;
                // A null target does nothing; a failed remote call is logged as an error.
                if (remoteCallback != null) {
                    try {
                        remoteCallback.u(1);
                        return;
                    } catch (RemoteException exception) {
                        adlog.AdLog.error("#007 Could not call remote method.", exception);
                        return;
                    }
                }
                return;
            case 16:
                StatefulView statefulView = (StatefulView) this.y;
                // The pending state is cleared before the refresh, so drawableStateChanged sees no
                // pending value.
                statefulView.pendingState = null;
                statefulView.drawableStateChanged();
                return;
            case 17:
                // Each step is null-checked, so a missing menu view or presenter skips the call.
                ActionMenuView actionMenuView = ((Toolbar) this.y).x;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.a_2 menuPresenter = actionMenuView.Q;
                    if (menuPresenter != null) {
                        menuPresenter.l();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                billingservice.ConnectionTask connectionTask = (billingservice.ConnectionTask) this.y;
                try {
                    ((billing.BillingConnection) connectionTask.client).stateListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable th) {
                    com.google.android.gms.internal.play_billing.u_2.i("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
                    return;
                }
            case 19:
                billing.PendingRequest pendingRequest = (billing.PendingRequest) this.y;
                billing.BillingConnection connection = pendingRequest.connection;
                // The state is set to 0 before the error response is reported and then delivered
                // to the pending request.
                connection.setState(0);
                billing.ResponseInfo response = billing.Responses.ERROR_RESPONSE;
                connection.reportResult(24, pendingRequest.callback, response);
                pendingRequest.deliver(response);
                return;
            case 20:
                ((BaseFragmentActivity) this.y).onDelayElapsed();
                return;
            case 21:
                ((ActivityLauncher) this.y).activity.startNext();
                return;
            case 22:
                View animatedView = (View) this.y;
                // Slides the view back to its resting offset while fading it to fully transparent,
                // with a listener on the animation.
                animatedView.animate().translationY(0.0f).alpha(0.0f).setListener(new anim.ViewAnimatorListener(5, animatedView));
                return;
            case 23:
                // Countdown tick: re-post every second while waiting, otherwise stop (retrying once if not completed).
                MainActivity mainActivity = (MainActivity) this.y;
                int remaining = --mainActivity.countdown;
                if (mainActivity.result == null && remaining > 0) {
                    // With countdown 3, this tick makes it 2 and, with no result yet, re-posts in
                    // 1000 ms. If postDelayed returns false, control falls through to stop and
                    // proceed.
                    if (mainActivity.handler.postDelayed(mainActivity.countdownRunnable, 1000L)) {
                        return;
                    }
                } else if (!mainActivity.completed.get() && mainActivity.retries++ < 1) {
                    mainActivity.stopCountdown();
                    return;
                }
                // Reached when the countdown ends or a result exists and either the work is
                // complete or the single retry is used up.
                mainActivity.stopCountdown();
                mainActivity.state = 1;
                mainActivity.proceed(mainActivity.pendingAction);
                return;
            case 24:
                WebView webView = (WebView) this.y;
                // Scripts run in call order; each of these hides only the first element with the
                // given class, and the null check skips pages without it. Each call gets its own
                // numbered result callback.
                webView.evaluateJavascript("javascript:var aa = window.document.getElementsByClassName('header')[0]; if(aa != null) aa.style.display='none'; ", new ScriptResultCallback(4));
                webView.evaluateJavascript("javascript:var ab = window.document.getElementsByClassName('pre-content')[0]; if(ab != null) ab.style.display='none';", new ScriptResultCallback(5));
                webView.evaluateJavascript("javascript:var ac = window.document.getElementsByClassName('last-modified-bar')[0]; if(ac != null) ac.style.display='none';", new ScriptResultCallback(6));
                webView.evaluateJavascript("javascript:var ad = window.document.getElementsByClassName('read-more-container')[0]; if(ad != null) ad.style.display='none';", new ScriptResultCallback(7));
                webView.evaluateJavascript("javascript:var ae = window.document.getElementsByClassName('banner-container')[0]; if(ae != null) ae.style.display='none';", new ScriptResultCallback(8));
                webView.evaluateJavascript("javascript:var af = window.document.getElementsByClassName('minerva-search-form')[0]; if(af != null) af.style.display='none';", new ScriptResultCallback(9));
                webView.evaluateJavascript("javascript:var ag = window.document.getElementsByClassName('minerva-header')[0]; if(ag != null) ag.style.display='none';", new ScriptResultCallback(10));
                webView.evaluateJavascript("javascript:var ah = window.document.getElementsByClassName('post-content last-modified-bar__content')[0]; if(ah != null) ah.style.display='none';", new ScriptResultCallback(11));
                webView.evaluateJavascript("javascript:var ai = window.document.getElementsByClassName('disambig')[0]; if(ai != null) ai.style.display='none';", new ScriptResultCallback(12));
                // These two hide every element with the class, not only the first.
                webView.evaluateJavascript("javascript: var anchors = document.getElementsByClassName('ambox');\n    var len = anchors.length;\n    var x = 0;\n    for (var i = 0; i < len; i++) {anchors[i].style.display='none';}", new ScriptResultCallback(0));
                webView.evaluateJavascript("javascript: var anchors = document.getElementsByClassName('mw-editsection');\n    var len = anchors.length;\n    var x = 0;\n    for (var i = 0; i < len; i++) {anchors[i].style.display='none';}", new ScriptResultCallback(1));
                // Links with the edit-page or noprint class are emptied, image links lose their
                // href, and other links are replaced by their inner HTML. The collection is live,
                // so replacing a link removes it and x advances only past kept image links.
                webView.evaluateJavascript("javascript: var anchors = document.getElementsByTagName(\"a\");\n    var len = anchors.length;\n    var x = 0;\n    for (var i = 0; i < len; i++) {\n       if(hasClass(anchors[x], 'edit-page') || hasClass(anchors[x], 'noprint')) {\n           anchors[x].innerHTML = '';\n       }\n       if(hasClass(anchors[x], 'image')) {anchors[x].removeAttribute(\"href\"); x++;} else anchors[x].outerHTML = anchors[x].innerHTML;\n    }\nfunction hasClass(element, cls) {\n    return (' ' + element.className + ' ').indexOf(' ' + cls + ' ') > -1;\n}", new ScriptResultCallback(2));
                // setInterval reruns hidewiki every 500 ms, so the three elements are hidden again
                // whenever they are present at a run.
                webView.evaluateJavascript("javascript:function hidewiki() {var a = window.document.getElementById('frb');if(a != null) a.style.display='none';var b = window.document.getElementById('frb-inline');if(b != null) b.style.display='none';var c = window.document.getElementById('frb-nag');if(c != null) c.style.display='none';}var intervalID = setInterval('hidewiki();', 500);", new ScriptResultCallback(3));
                return;
            case 25:
                overlay.OverlayController overlayController = (overlay.OverlayController) this.y;
                // The activity finishes only when finishOnClose is set; otherwise nothing happens.
                if (overlayController.finishOnClose) {
                    overlayController.activity.finish();
                    return;
                }
                return;
            case 26:
                overlay.OverlayHandler overlayHandler = (overlay.OverlayHandler) this.y;
                overlayHandler.onFinished();
                return;
            case 27:
                BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) ((com.bumptech.glide.manager.u_2) ((BillingListener) this.y).state).A;
                // dismissed is set before continueFlow(false) runs, so that call sees the
                // dismissed state.
                fragmentActivity.dismissed = true;
                fragmentActivity.continueFlow(false);
                return;
            case 28:
                scheduler.TaskScheduler taskScheduler = (scheduler.TaskScheduler) this.y;
                taskScheduler.runPending();
                return;
            default:
                ContentFetcher contentFetcher = (ContentFetcher) this.y;
                // Returns early when disabled, when content is already loaded and current, or when
                // the flag read from il.b is false.
                if (!contentFetcher.enabled || ((contentFetcher.isLoaded() && contentFetcher.isCurrent()) || !((Boolean) il.b.v()).booleanValue())) {
                    return;
                }
                synchronized (contentFetcher.lock) {
                    // The loader is created once under the lock and then started, only while a
                    // main looper exists.
                    if (Looper.getMainLooper() != null) {
                        if (contentFetcher.loader == null) {
                            contentFetcher.loader = new gh();
                        }
                        contentFetcher.loader.a();
                        adlog.AdLog.info("start fetching content...");
                    }
                }
                return;
        }
    }
}
