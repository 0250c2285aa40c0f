// Stand-in for the Mobile Ads SDK's full-screen content callback, as the app extends it.
package app.adcallbacks;

public abstract class LaunchCallback {
    /** No ad is shown: go on at once. */
    public abstract void launchActivity();

    /** The ad was dismissed. */
    public abstract void launchAfterAd();

    /** The ad failed to show. */
    public abstract void scheduleLaunch();
}
