// Stand-in for the Mobile Ads SDK's ad-load callback.
package app.adloading;

import app.adcallbacks.AdError;

public abstract class AdLoadCallbackBase {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError error);
}
