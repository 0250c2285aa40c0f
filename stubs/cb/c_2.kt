// Stand-in for the coroutines Flow type: collect(collector) runs the flow into the collector.
package cb

interface c_2 {
    suspend fun c(collector: d_2)
}
