// Stand-in for appcompat's AlertController.AlertParams: what DialogBuilder puts in the dialog.
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public DialogInterface.OnCancelListener onCancelListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener itemListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
