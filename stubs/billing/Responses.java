// Stand-in for Play Billing's canned error response.
package billing;

public final class Responses {
    public static final ResponseInfo ERROR_RESPONSE = new ResponseInfo(6, "An internal error occurred.");
}
