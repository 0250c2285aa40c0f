// Stand-in for the measurement client's "reset analytics data" task: the stand-in collects no
// analytics data, so there is nothing to clear.
package com.google.android.gms.internal.measurement;

public final class x0 implements Runnable {
    public x0(j1_2 client) {
    }

    @Override
    public void run() {
    }
}
