// Stand-in for concurrent-futures' SafeFuture: the future a completer resolves.
package futures;

import java.util.concurrent.CompletableFuture;

public final class CompleterFuture {
    public final CompletableFuture delegate = new CompletableFuture();
}
