// Stand-in for kotlin.coroutines' CoroutineContext.Element: a context of one keyed element.
package ha;

public abstract class g_2 implements i_2 {
    public abstract h_2 getKey();

    @Override
    public i_2 f(h_2 key) {
        return getKey() == key ? j_2.x : this;
    }

    @Override
    public Object j(h_2 key) {
        return getKey() == key ? this : null;
    }
}
