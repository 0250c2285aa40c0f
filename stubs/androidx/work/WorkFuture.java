// Stand-in for WorkManager's SettableFuture: j sets the value, k sets the failure.
package androidx.work;

import java.util.concurrent.CompletableFuture;

public final class WorkFuture extends CompletableFuture<Object> {
    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }
}
