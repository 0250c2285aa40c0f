// Stand-in for WorkManager's charging tracker: charging or full in the battery broadcast.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executors.TaskExecutor;

public final class BatteryChargingTracker extends BroadcastTracker {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    protected IntentFilter filter() {
        // WorkManager listens for the charging and discharging broadcasts, while this stub reacts
        // to every battery change.
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    protected Object stateFrom(Intent intent) {
        if (intent == null) {
            return Boolean.FALSE;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
