// Stand-in for Play Billing's argument-check helper.
package p0;

public final class b_2 {
    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }
}
