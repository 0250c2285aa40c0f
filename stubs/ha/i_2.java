// Stand-in for kotlin.coroutines' CoroutineContext: f = minusKey, j = get.
package ha;

public interface i_2 {
    i_2 f(h_2 key);

    Object j(h_2 key);
}
