// Stand-in for the coroutines SafeCollector: nothing emits through it; n() releases it.
package db

import kotlin.coroutines.CoroutineContext

class h(collector: cb.d_2, collectContext: CoroutineContext) : cb.d_2 {
    fun n() {
    }
}
