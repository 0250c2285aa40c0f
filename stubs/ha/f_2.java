// Stand-in for kotlin.coroutines' ContinuationInterceptor.Key.
package ha;

public final class f_2 implements h_2 {
    public static final f_2 x = new f_2();
}
