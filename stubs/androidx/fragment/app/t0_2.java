// Stand-in for androidx's Fragment.InstantiationException-like unchecked fragment error.
package androidx.fragment.app;

public final class t0_2 extends RuntimeException {
    public t0_2(String message) {
        super(message);
    }
}
