// Stand-in for the Tasks API's executors: a runs on the main thread.
package z6;

public final class j_2 {
    public static final g6.k_2 a = new g6.k_2();
}
