/*
 * On dismiss, lets a BaseFragmentActivity re-read its toggle preference, then tears the WebView
 * down.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

import app.ads.BaseFragmentActivity;

public final class WebViewDismissListener implements DialogInterface.OnDismissListener {

    public final Activity activity;
    public final WebView webView;

    public WebViewDismissListener(BaseFragmentActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The refresh runs only when the activity's direct superclass has the simple name
        // BaseFragmentActivity. An activity of exactly that class, or a deeper subclass, skips it.
        if (activity.getClass().getSuperclass().getSimpleName().equals(BaseFragmentActivity.class.getSimpleName())) {
            BaseFragmentActivity base = (BaseFragmentActivity) activity;
            base.onSettingsClosed();
            SharedPreferences prefs = base.currentActivity.getApplicationContext().getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);

            final boolean enabled = prefs.getBoolean(BaseFragmentActivity.PREF_KEY_TOGGLE, false);
            // applyToggle runs only when the stored value differs from the cached one, and the
            // cached field is updated before the call.
            if (enabled != base.toggleEnabled) {
                base.toggleEnabled = enabled;
                base.applyToggle(base.toggleTarget);
            }
        }

        // The WebView is stopped, cleared and destroyed on every dismiss, so it must not be used
        // afterwards.
        webView.stopLoading();
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
    }
}
