// Stand-in for kotlinx.coroutines' CompletableDeferred: a job whose final state is its value.
package coroutines;

public class DeferredResult extends JobBase {
}
