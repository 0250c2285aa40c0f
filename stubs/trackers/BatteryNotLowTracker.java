// Stand-in for WorkManager's battery-not-low tracker: level above 15 % in the battery broadcast.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executors.TaskExecutor;

public final class BatteryNotLowTracker extends BroadcastTracker {
    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    protected IntentFilter filter() {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    protected Object stateFrom(Intent intent) {
        if (intent == null) {
            return Boolean.FALSE;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // WorkManager also counts an unknown battery status as not low, but this stub does not.
        return scale > 0 && level * 100 > scale * 15;
    }
}
