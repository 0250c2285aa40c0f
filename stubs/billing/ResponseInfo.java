// Stand-in for a Play Billing response (a BillingResult).
package billing;

public final class ResponseInfo extends n3.e {
    public ResponseInfo(int code, String message) {
        super(code, message);
    }
}
