// Stand-in for kotlinx.coroutines' JobSupport: a state that is incomplete until the job completes once.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobBase {
    public static final AtomicReferenceFieldUpdater STATE = AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "state");

    private volatile Object state = new IncompleteState();

    // Completes the job with the given final state; false when it had already completed.
    public final boolean makeCompleting(Object proposed) {
        Object current = state;
        return current instanceof IncompleteState && STATE.compareAndSet(this, current, proposed);
    }
}
