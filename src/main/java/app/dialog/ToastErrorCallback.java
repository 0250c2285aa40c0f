/*
 * Shows a consent error's message as a short toast on the given activity.
 */
package app.dialog;

import android.app.Activity;
import android.widget.Toast;

import consent.ConsentError;
import consent.ConsentErrorListener;

public final class ToastErrorCallback implements ConsentErrorListener {
    public final Activity activity;

    public ToastErrorCallback(Activity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onError(ConsentError error) {
        // A null error is ignored.
        if (error != null) {
            String message = error.message;
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
