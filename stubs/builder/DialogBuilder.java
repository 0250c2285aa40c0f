// Stand-in for appcompat's AlertDialog.Builder, over the platform's AlertDialog.Builder.
package builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import compat.AlertParams;

/**
 * create() returns the platform's AlertDialog rather than appcompat's own AlertDialog class.
 */
public class DialogBuilder {
    public final AlertParams params;
    private final int themeResId;

    public DialogBuilder(Context context, int themeResId) {
        this.params = new AlertParams(context);
        this.themeResId = themeResId;
    }

    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        params.adapter = adapter;
        params.checkedItem = checkedItem;
        params.itemListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, themeResId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setOnCancelListener(params.onCancelListener);
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.adapter != null) {
            builder.setSingleChoiceItems(params.adapter, params.checkedItem, params.itemListener);
        }
        return builder.create();
    }
}
