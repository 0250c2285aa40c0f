// Stand-in for WorkManager's broadcast-receiver tracker: the state comes from a (sticky) broadcast.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executors.TaskExecutor;

public abstract class BroadcastTracker extends ConstraintTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(stateFrom(intent));
        }
    };

    protected BroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    protected abstract IntentFilter filter();

    /** The state an intent of the filter's actions gives; with no such broadcast ever sent (null) the battery trackers give FALSE. */
    protected abstract Object stateFrom(Intent intent);

    @Override
    public Object readState() {
        return stateFrom(context.registerReceiver(null, filter()));
    }

    @Override
    protected void startTracking() {
        context.registerReceiver(receiver, filter());
    }

    @Override
    protected void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
