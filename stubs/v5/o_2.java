// Stand-in for the ads SDK's loaded-response value that a future completes with.
package v5;

public final class o_2 {
}
