// Stand-in for kotlinx.coroutines' ChannelResult: the shared "failed" result.
package channels;

public final class ChannelResult {
    public static final FailedResult FAILED = new FailedResult();
}
