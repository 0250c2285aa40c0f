/*
 * ValueCallback for a WebView script result, built with a numeric callbackId; onReceiveValue takes
 * no action.
 */
package app.ads;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {

    public final int callbackId;

    public ScriptResultCallback(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The script result is ignored.
    }
}
