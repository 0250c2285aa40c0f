// Stand-in for the coroutines SafeCollector: forwards emits to the downstream collector until released.
package db

import kotlin.coroutines.CoroutineContext

class h(@JvmField val collector: cb.d_2, @JvmField val collectContext: CoroutineContext) : cb.d_2 {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after release" }
        collector.emit(value)
    }

    fun n() {
        released = true
    }
}
