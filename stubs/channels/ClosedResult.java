// Stand-in for kotlinx.coroutines' closed channel result, with the close cause.
package channels;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
