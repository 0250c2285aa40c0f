/*
 * Runnable that performs one of several posted actions, chosen by x, on the objects held in z and
 * A and the int y. Case 0 delivers an activity result from the registry, case 1 reports a failed
 * IntentSender launch, and the others set a bottom sheet state, a typeface, process an intent,
 * invoke a callback or post a notification. The constructors differ in argument order, so the same
 * values land in different fields.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import app.cache.MultiPurposeWrapper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class h implements Runnable {
    public final int x;
    public final Object z;
    public final Object A;
    public final int y;

    /**
     * Parameters map crosswise: the first goes to A and the second to z, unlike the other
     * four-argument constructor.
     */
    public h(Object second, Object first, int code, int type) {
        this.x = type;
        this.A = second;
        this.z = first;
        this.y = code;
    }

    @Override
    public final void run() {
        switch (this.x) {
            case 0:
                androidx.activity.result.e registry = (i_2) this.z;
                Object result = ((MultiPurposeWrapper) this.A).target;
                // The request code y maps to a key; with no key for that code the result is
                // dropped.
                String key = (String) registry.a.get(this.y);
                if (key != null) {
                    androidx.activity.result.c_2 holder = (androidx.activity.result.c_2) registry.e_2.get(key);
                    if (holder != null) {
                        androidx.activity.result.a_2 callback = holder.a;
                        // The result reaches the callback only if the key was in the launched set;
                        // remove also clears it, so the same key is not delivered twice.
                        if (registry.d.remove(key)) {
                            callback.h(result);
                        }
                    } else {
                        // With no registered holder, the result is parked in f under the key and
                        // any entry for that key in g is removed.
                        registry.g.remove(key);
                        registry.f.put(key, result);
                    }
                }
                return;
            case 1:
                androidx.activity.result.e registry2 = (i_2) this.z;
                // A failed IntentSender launch is reported as RESULT_CANCELED with
                // the exception attached to the intent.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.A);
                // y is the request code used to find the waiting caller.
                registry2.a(this.y, Activity.RESULT_CANCELED, intent);
                return;
            case 2:
                ((BottomSheetBehavior) this.z).E((View) this.A, this.y, false);
                return;
            case 3:
                ((TextView) this.A).setTypeface((Typeface) this.z, this.y);
                return;
            case 4:
                ((intents.IntentProcessor) this.A).process((Intent) this.z, this.y);
                return;
            case 5:
                ((callbacks.CallbackHolder) this.z).callback.onResult(this.y, (Bundle) this.A);
                return;
            default:
                ((SystemForegroundService) this.z).B.notify(this.y, (Notification) this.A);
                return;
        }
    }

    /**
     * Parameters map in order: first to z, code to y, second to A.
     */
    public h(Object first, int code, Object second, int type) {
        this.x = type;
        this.z = first;
        this.y = code;
        this.A = second;
    }

    /**
     * Fixes x at 2, so run sets the sheet state y on the given view.
     */
    public h(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.x = 2;
        this.z = bottomSheetBehavior;
        this.A = view;
        this.y = state;
    }
}
