// Stand-in for a library's activity starter: starts the intent from the activity.
package share;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter {
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
