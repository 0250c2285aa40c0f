// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package za;

import eb.c_2;
import ha.i_2;

public final class u_2 {
    public static c_2 a(i_2 context) {
        return new c_2(context);
    }
}
