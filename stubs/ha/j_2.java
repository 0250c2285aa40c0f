// Stand-in for kotlin.coroutines' EmptyCoroutineContext.
package ha;

public final class j_2 implements i_2 {
    public static final j_2 x = new j_2();

    @Override
    public i_2 f(h_2 key) {
        return this;
    }

    @Override
    public Object j(h_2 key) {
        return null;
    }
}
