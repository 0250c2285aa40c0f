// Stand-in for kotlinx.coroutines' CoroutineDispatcher: the context's interceptor element.
package za;

import ha.f_2;
import ha.g_2;
import ha.h_2;

public abstract class q_2 extends g_2 {
    @Override
    public h_2 getKey() {
        return f_2.x;
    }
}
