// Stand-in for Crashlytics' background worker: b runs a job on its own thread and gives its task.
package s8;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import z6.q_2;

public class o_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    public q_2 b(Callable<?> job) {
        return com.bumptech.glide.c_2.d(job, executor);
    }
}
