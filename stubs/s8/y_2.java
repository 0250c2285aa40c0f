// Stand-in for Crashlytics' task helper: a(task) waits for the task (4 s at most) and gives its result.
package s8;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import z6.n_2;
import z6.q_2;

public final class y_2 {
    public static Object a(q_2 task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        task.b.i(new n_2(Runnable::run, completed -> done.countDown()));
        task.p();
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
