// Stand-in for the Mobile Ads SDK's AdError (code 3 = no fill).
package app.adcallbacks;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
