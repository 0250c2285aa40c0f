// Stand-in for the ads SDK's settable future: completes once, with a value or a failure (B1).
package com.google.android.gms.internal.ads;

public abstract class on1 {
    public boolean done;
    public Object value;
    public Throwable failure;

    public synchronized boolean B1(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        done = true;
        return true;
    }

    protected synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }
}
