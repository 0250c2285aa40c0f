// Stand-in for Play Billing's pending-purchases parameters.
package w7;

public final class f_2 {
    public f_2(int x) {
    }
}
