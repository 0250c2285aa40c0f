package app.ads;

import android.util.Log;

import l5.f2_2;

/**
 * Told when the ads SDK has finished initialising; start-up goes on through StartupRunnable's
 * mode 1 either way, so it only logs.
 */
public final class AdsInitializationListener implements f2_2.Listener {
    @Override
    public void onInitializationComplete() {
        Log.d("MainActivity", "Ads SDK initialized.");
    }
}
