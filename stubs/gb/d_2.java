// Stand-in for kotlinx.coroutines' IO dispatcher (nothing is dispatched through it here).
package gb;

public final class d_2 extends e {
    public static final d_2 z = new d_2();
}
