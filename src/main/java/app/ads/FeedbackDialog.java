/*
 * A full-screen dialog anchored to the bottom and built from feedback_dlg, with its send and close
 * buttons handled by ClickHandler. Dismissing it also tells the host, if one is set.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.cydafen.animalsounds.R;

import app.dialog.EdgeToEdgeDialog;
import ui.listener.ClickHandler;

/**
 * Asks for a written review after a rating below five stars; send mails it (ClickHandler 7),
 * close cancels (ClickHandler 6).
 */
public final class FeedbackDialog extends EdgeToEdgeDialog {
    public BaseFragmentActivity host;

    public FeedbackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.feedback_dlg);
        findViewById(R.id.feedback_dlg_send).setOnClickListener(new ClickHandler(7, this));
        findViewById(R.id.feedback_dlg_close).setOnClickListener(new ClickHandler(6, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // This runs in onStart, once the window exists. MATCH_PARENT sizes it to the screen
            // and gravity BOTTOM anchors the content to the lower edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // host may be unset, in which case dismissing only closes the dialog. Otherwise the host's
        // reference is dropped before the host refreshes its UI through onRatingDialogDismissed.
        if (this.host != null) {
            this.host.feedbackDialog = null;
            this.host.onRatingDialogDismissed();
        }
    }
}
