// Stand-in for a share-sheet helper: the activity it shares from; told when the user cancels.
package share;

import android.app.Activity;

public final class ShareHelper {
    public Activity activity;

    /** Nothing was shared: nothing to clean up. */
    public void onCancelled() {
    }
}
