// Stand-in for AndroidX's ResultReceiver compat: callback receives each posted result.
package callbacks;

import android.os.Bundle;

public class CallbackHolder {
    public interface Callback {
        void onResult(int resultCode, Bundle resultData);
    }

    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
