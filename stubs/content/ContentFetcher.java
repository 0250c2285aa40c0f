// Stand-in for the Mobile Ads SDK's content fetcher: loadedAt is when content last arrived
// (0 = never; with the stand-in SDK none does), current for MAX_AGE_MS after that.
package content;

import com.google.android.gms.internal.ads.gh;

public final class ContentFetcher {
    private static final long MAX_AGE_MS = 60_000L;
    public boolean enabled;
    public final Object lock = new Object();
    public gh loader;
    public long loadedAt;

    public boolean isLoaded() {
        return loadedAt != 0;
    }

    public boolean isCurrent() {
        return System.currentTimeMillis() - loadedAt < MAX_AGE_MS;
    }
}
