// Stand-in for kotlin.coroutines' CombinedContext: a context followed by one more element.
package ha;

/**
 * Equality is identity here, unlike Kotlin's CombinedContext, which compares contained elements.
 */
public final class d_2 implements i_2 {
    private final i_2 left;
    private final i_2 element;

    public d_2(i_2 left, i_2 element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public i_2 f(h_2 key) {
        if (element.j(key) != null) {
            return left;
        }
        i_2 rest = left.f(key);
        if (rest == left) {
            return this;
        }
        return rest == j_2.x ? element : new d_2(rest, element);
    }

    @Override
    public Object j(h_2 key) {
        Object found = element.j(key);
        return found != null ? found : left.j(key);
    }
}
