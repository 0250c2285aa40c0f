// Stand-in for androidx's LifecycleRegistry: keeps the last lifecycle event handled.
package androidx.lifecycle;

public final class LifecycleRegistry {
    public l_2 event;

    public void d(l_2 event) {
        this.event = event;
    }
}
