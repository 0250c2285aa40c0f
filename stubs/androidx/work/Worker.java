// Stand-in for WorkManager's Worker: doWork's result (or its failure) completes the future C.
package androidx.work;

import results.WorkResult;

public abstract class Worker {
    public final WorkFuture C = new WorkFuture();

    public abstract WorkResult doWork();
}
