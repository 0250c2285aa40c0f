// Stand-in for the coroutines FlowCollector (nothing emits into it here).
package cb

interface d_2
