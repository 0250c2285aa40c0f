// Stand-in for the Mobile Ads SDK's query that completes with nothing (no ads service).
package adclient;

import com.google.android.gms.internal.ads.bp;

public final class CompletionStub {
    public final bp callback;

    public CompletionStub(bp callback) {
        this.callback = callback;
    }
}
