// Stand-in for kotlin.jvm.internal.CallableReference: x = the "no bound receiver" marker.
package ra;

public final class b_2 {
    public static final Object x = new Object();
}
