// Stand-in for kotlinx.coroutines' SupervisorJob: the context's job element.
package za;

import ha.g_2;
import ha.h_2;

public final class a1_2 extends g_2 {
    private static final h_2 KEY = new h_2() {
    };

    @Override
    public h_2 getKey() {
        return KEY;
    }
}
