// Stand-in for the consent SDK's FormError: a message, b code.
package b8;

public final class e {
    public final String a;
    public final int b;

    public e(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
