/*
 * Handles a dialog cancel according to kind. Kind 0 calls dismissOptions on an ImagesActivity
 * target, and any other kind calls onCancelled on a ShareHelper target. The target must match the
 * kind, or the cast throws.
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.ImagesActivity;

import share.ShareHelper;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((ImagesActivity) this.target).dismissOptions();
                return;
            default:
                ((ShareHelper) this.target).onCancelled();
                return;
        }
    }
}
