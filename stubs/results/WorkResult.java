// Stand-in for WorkManager's ListenableWorker.Result.
package results;

public class WorkResult {
}
