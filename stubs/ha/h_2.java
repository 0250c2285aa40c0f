// Stand-in for kotlin.coroutines' CoroutineContext.Key.
package ha;

public interface h_2 {
}
