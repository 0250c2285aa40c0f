// Stand-in for Play Billing's acknowledge-purchase parameters (a = purchase token).
package ec;

public final class a_2 {
    public String a;
}
