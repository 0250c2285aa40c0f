package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.ImagesActivity;

/**
 * When the permission dialog closes, playback resumes if the activity asks for it (autoResume).
 */
public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ImagesActivity activity;

    public PermissionDialogDismissListener(ImagesActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.activity.autoResume) {
            this.activity.performAction(true);
        }
    }
}
