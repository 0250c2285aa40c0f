// Stand-in for Play Billing's BillingResult: response code a, debug message c.
package n3;

public class e {
    public final int a;
    public final String c;

    public e(int a, String c) {
        this.a = a;
        this.c = c;
    }
}
