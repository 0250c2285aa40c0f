// Stand-in for WorkManager's storage-not-low tracker: the storage low/ok broadcast, else free space (StatFs) of 5 % or more.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StatFs;

import executors.TaskExecutor;

public final class StorageNotLowTracker extends BroadcastTracker {
    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    protected IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        return filter;
    }

    @Override
    protected Object stateFrom(Intent intent) {
        if (intent != null) {
            return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
        }
        // WorkManager treats a missing broadcast as storage not low, while this stub checks free
        // space instead.
        StatFs stats = new StatFs(context.getFilesDir().getPath());
        return stats.getAvailableBytes() >= stats.getTotalBytes() / 20;
    }
}
