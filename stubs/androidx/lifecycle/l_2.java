// Stand-in for androidx's Lifecycle.Event.
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE,
    ON_START,
    ON_STOP,
    ON_DESTROY
}
