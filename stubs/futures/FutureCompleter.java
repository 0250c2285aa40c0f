// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: sets its future's result once.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future = new CompleterFuture();
    public CompletableFuture cancellationFuture = new CompletableFuture();
    public boolean attemptedSetting;

    public boolean set(Object value) {
        attemptedSetting = true;
        CompleterFuture f = future;
        return f != null && settled(f.delegate.complete(value));
    }

    public boolean setException(Throwable error) {
        attemptedSetting = true;
        CompleterFuture f = future;
        return f != null && settled(f.delegate.completeExceptionally(error));
    }

    // Once the future holds a result the completer lets go of it.
    private boolean settled(boolean done) {
        if (done) {
            tag = null;
            future = null;
            cancellationFuture = null;
        }
        return done;
    }
}
