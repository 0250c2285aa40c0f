// Stand-in for androidx's LiveData: a lock, a pending posted value (k = none) and the value.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
