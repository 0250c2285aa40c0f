// Stand-in for the coroutines FlowCollector: receives each emitted value.
package cb

interface d_2 {
    suspend fun emit(value: Any?)
}
