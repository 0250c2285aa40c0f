// Stand-in for a share-sheet helper: the activity it shares from; told when the user cancels.
package share;

import android.app.Activity;

public final class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** Nothing was shared: nothing to clean up. */
    public void onCancelled() {
    }
}
