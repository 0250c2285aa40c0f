// Stand-in for the Mobile Ads SDK's AdError (code 3 = no fill).
package app.adcallbacks;

public class AdError {
    public AdError(int code, String message) {
    }
}
