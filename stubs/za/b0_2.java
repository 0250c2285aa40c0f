// Stand-in for kotlinx.coroutines' Dispatchers: a = IO.
package za;

public final class b0_2 {
    public static final gb.e a = gb.d_2.z;
}
