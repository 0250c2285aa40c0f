// Stand-in for kotlinx.coroutines' ContextScope: a scope over a context.
package eb;

import ha.i_2;

public final class c_2 {
    public final i_2 context;

    public c_2(i_2 context) {
        this.context = context;
    }
}
