// Stand-in for the measurement client: c runs a client task.
package com.google.android.gms.internal.measurement;

public final class j1_2 {
    public void c(Runnable task) {
        task.run();
    }
}
