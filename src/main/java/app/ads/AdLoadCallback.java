/*
 * Records the result of an interstitial load on the activity. On success it stores the ad, clears
 * adLoading and cancels the pending loadTimeoutTask. On failure it clears the ad, sets adLoading
 * and posts loadTimeoutTask to the activity's handler to run after 60 seconds.
 */
package app.ads;

import com.google.android.gms.internal.ads.gp;

import app.adcallbacks.AdError;
import app.adloading.AdLoadCallbackBase;

public final class AdLoadCallback extends AdLoadCallbackBase {
    public final BaseFragmentActivity activity;

    public AdLoadCallback(BaseFragmentActivity baseFragmentActivity) {
        this.activity = baseFragmentActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        this.activity.interstitialAd = null;
        this.activity.adLoading = true;
        // 60000 ms is one minute.
        this.activity.handler.postDelayed(this.activity.loadTimeoutTask, 60000L);
    }

    @Override
    public final void onAdLoaded(Object adObject) {
        this.activity.interstitialAd = (gp) adObject;
        this.activity.adLoading = false;
        // Removing the task stops a pending failure timeout from running after a later success.
        this.activity.handler.removeCallbacks(this.activity.loadTimeoutTask);
    }
}
