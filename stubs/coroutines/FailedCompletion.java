// Stand-in for kotlinx.coroutines' CompletedExceptionally: a job's final state when it failed.
package coroutines;

public final class FailedCompletion {
    public final Throwable cause;

    public FailedCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
