// Stand-in for WorkManager's task executor: the trackers tell their listeners through its main-thread executor.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
