// Stand-in for the Tasks API's helpers: k a completed task, d a task run on an executor.
package com.bumptech.glide;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import z6.q_2;

public final class c_2 {
    public static q_2 k(Object result) {
        q_2 task = new q_2();
        task.setResult(result);
        return task;
    }

    public static q_2 d(Callable callable, Executor executor) {
        q_2 task = new q_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
