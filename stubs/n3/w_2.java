// Stand-in for Play Billing's result constants.
package n3;

public final class w_2 {
    public static final e a = new e(0, "");
    public static final e i = new e(0, "");
    public static final e j = new e(-1, "Service connection is disconnected.");
    public static final e l = new e(-2, "Subscriptions are not supported.");
    public static final e m = new e(4, "Item is unavailable for purchase.");
}
