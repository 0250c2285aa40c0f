package app.ads;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog (the int says which dialog it serves).
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(int kind) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
