// Stand-in for the Tasks API's completion-listener queue.
package com.google.android.gms.internal.measurement;

import java.util.ArrayDeque;

import z6.n_2;
import z6.q_2;

public final class h4_2 {
    private final ArrayDeque<n_2> queue = new ArrayDeque<>();

    public synchronized void i(n_2 listener) {
        queue.add(listener);
    }

    /** Hands the complete task to every queued listener once. */
    public void j(q_2 task) {
        while (true) {
            n_2 listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.d(task);
        }
    }
}
