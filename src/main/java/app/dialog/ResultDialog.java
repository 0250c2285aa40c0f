package app.dialog;

import android.app.Activity;

/**
 * A dialog that ends its activity (ClickHandler 8), leaving its outcome in result.
 */
public final class ResultDialog extends EdgeToEdgeDialog {
    public final Activity activity;
    public int result;

    public ResultDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }
}
