// Stand-in for kotlinx.coroutines' runBlocking and the job-state unboxing helper.
package coroutines;

public final class CoroutineSupport {
    // Runs the block on the calling thread until it is done.
    public static void runBlocking(Runnable block) {
        block.run();
    }

    // Final states are stored as they are, so there is nothing to unwrap.
    public static Object unboxState(Object state) {
        return state;
    }
}
