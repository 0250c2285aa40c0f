/*
 * Connects a dialog's dismissal to the activity passed in, so closing the dialog by any route
 * re-runs that activity's updateUi.
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.MainActivity;

/**
 * mode is stored but ignored. Every dismissal calls updateUi.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final BaseFragmentActivity activity;

    public DialogDismissListener(BaseFragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.updateUi();
    }
}
