// Stand-in for DataStore's single-process coordinator producer.
package y0;

public final class h0_2 {
    public static final h0_2 y = new h0_2();
}
