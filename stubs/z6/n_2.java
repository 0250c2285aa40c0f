// Stand-in for the Tasks API's completion-listener entry: runs its listener on its executor.
package z6;

import java.util.concurrent.Executor;

public final class n_2 {
    public final Executor executor;
    private c_2 listener;

    public n_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void d(q_2 task) {
        executor.execute(() -> {
            c_2 current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
