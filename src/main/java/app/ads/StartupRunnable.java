/*
 * Runs app startup in two stages chosen by mode. Mode 0 initialises the ads SDK singleton under
 * its locks, registering an AdsInitializationListener, and then posts a mode 1 instance to the UI
 * thread. Mode 1, and any other value, sets up Remote Config for the activity: it sets the fetch
 * interval, reads feature flags into MainActivity fields and attaches task listeners. If mode 1
 * throws, the exception is logged and startup goes on through continueStartup.
 */
package app.ads;

import android.os.RemoteException;

import com.cydafen.animalsounds.MainActivity;
import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.rd0;
import com.google.android.gms.internal.measurement.h4_2;
import com.medio.catchexception.CatchException;
import com.medio.myutilities.Utilities;

import java.util.concurrent.Executor;

import l5.d2_2;
import l5.e2_2;
import l5.f2_2;

public final class StartupRunnable implements Runnable {

    public final int mode;
    public final MainActivity activity;

    public StartupRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {

            // default falls through to case 1, so any mode other than 0 runs the Remote Config
            // stage.
            default:
            case 1:
                MainActivity activity = this.activity;
                try {
                    // a() is called on the instance from f8.g_2.b() before its container d is
                    // asked for r9.j_2, whose a() result becomes activity.remoteConfig.
                    f8.g_2 config = f8.g_2.b();
                    config.a();

                    // Init Remote Config
                    activity.remoteConfig = ((r9.j_2) config.d
                            .a(r9.j_2.class)).a();

                    boolean rcDebug = Utilities.isDebugable(activity.currentActivity);

                    // Minimum interval between fetches: 3 hours in production mode; 0 seconds in debug mode.
                    long rcFetchInt = rcDebug ? 0 : 60 * 60 * 3;

                    // Set Remote Config settings, starting from the default interval of 12 hours
                    a2_2 rcSettingsBuilder = new a2_2();
                    rcSettingsBuilder.x = 43200L;
                    // A negative interval would throw here and land in the catch below, which
                    // still continues startup.
                    if (rcFetchInt < 0L) {
                        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                                + rcFetchInt + " is an invalid argument");
                    }
                    rcSettingsBuilder.x = rcFetchInt;
                    // A second a2_2 copies only x. That copy goes to r9.a_2, which is run through
                    // c_2.d with the remote config's own executor c.
                    a2_2 rcSettings = new a2_2();
                    rcSettings.x = rcSettingsBuilder.x;
                    r9.c_2 remoteConfig = activity.remoteConfig;
                    Executor executor = remoteConfig.c;
                    com.bumptech.glide.c_2.d(new r9.a_2(remoteConfig, 0, rcSettings), executor);

                    activity.remoteConfig.e();

                    // Get Remote Config data values
                    activity.transitionInterstitialEnabled = activity.remoteConfig.b("transition_interstitial_enable");
                    activity.lowerBannerEnabled = activity.remoteConfig.b("lower_banner_enable");
                    activity.changeSmartBannerToBanner = activity.remoteConfig.b("change_smart_banner_to_banner");
                    activity.changeSmartBannerToNativeBanner = activity.remoteConfig.b("change_smart_banner_to_native_banner");
                    activity.showAdaptiveBanner = activity.remoteConfig.b("show_adaptive_banner");
                    activity.remoteConfigValues = activity.remoteConfig.c();

                    // Listen for completion of the Remote Config task
                    z6.q_2 rcTask = activity.remoteConfig.a();
                    h4_2 rcListeners = rcTask.b;
                    q9.c_2 rcConfig = new q9.c_2(11, activity);
                    g6.k_2 mainExecutor = z6.j_2.a;
                    z6.n_2 rcListener = new z6.n_2(mainExecutor, rcConfig);
                    rcListeners.i(rcListener);
                    z6.p_2.h(activity).i(rcListener);
                    rcTask.p();

                    k2.g_2 fetchLogCallback = new k2.g_2(14, activity);
                    z6.n_2 fetchLogListener = new z6.n_2(mainExecutor, fetchLogCallback);
                    rcListeners.i(fetchLogListener);
                    z6.p_2.h(activity).i(fetchLogListener);
                    rcTask.p();
                } catch (Exception e) {
                    CatchException.logException(e);
                    // transitionInterstitialEnabled is passed as last set, which may predate this
                    // run if the flag reads above were not reached.
                    activity.continueStartup(activity.transitionInterstitialEnabled);
                }
                break;
            case 0:
                MainActivity activity2 = this.activity;
                AdsInitializationListener listener = new AdsInitializationListener();
                f2_2 sdk = f2_2.d();
                // Each break in the labelled block leaves only the block, so both early exits
                // still go on to post mode 1.
                initialize:
                {
                    synchronized (sdk.d) {
                        // If f is set, the listener is only queued in e. If g is set, e() is
                        // called and the listener is not added. Otherwise f is set, the listener
                        // is queued and initialisation proceeds.
                        if (sdk.f) {
                            sdk.e.add(listener);
                            break initialize;
                        }
                        if (sdk.g) {
                            sdk.e();
                            break initialize;
                        }
                        sdk.f = true;
                        sdk.e.add(listener);
                    }
                    synchronized (sdk.h_2) {
                        try {
                            sdk.b(activity2);
                            l5.g1_2 adsClient = sdk.i;
                            if (adsClient != null) {
                                adsClient.f3(new rd0(1, sdk));
                                sdk.i.d3(new lq());
                            }
                            f5.m_2 requestConfiguration = sdk.j;
                            // The request configuration is sent only when its a field is not -1; a
                            // RemoteException there is logged and startup continues.
                            if (requestConfiguration.a != -1) {
                                l5.g1_2 configClient = sdk.i;
                                if (configClient != null) {
                                    try {
                                        configClient.k2(new zzfv(requestConfiguration));
                                    } catch (RemoteException configError) {
                                        p5.h.f("Unable to set request configuration parcel.", configError);
                                    }
                                }
                            }
                        } catch (RemoteException e) {
                            p5.h.i("MobileAdsSettingManager initialization failed", e);
                        }
                        nk.a(activity2);
                        // Both branches also need the nk.sc flag: ol.a selects executor p5.a_2.a
                        // and ol.b selects p5.a_2.b. If neither holds, c() runs on this thread.
                        if (((Boolean) ol.a.v()).booleanValue() && ((Boolean) l5.s_2.e.c.a(nk.sc)).booleanValue()) {
                            p5.h.c("Initializing on bg thread");
                            p5.a_2.a.execute(new e2_2(sdk, 1));
                        } else if (((Boolean) ol.b.v()).booleanValue() && ((Boolean) l5.s_2.e.c.a(nk.sc)).booleanValue()) {
                            p5.a_2.b.execute(new e2_2(sdk, 0));
                        } else {
                            p5.h.c("Initializing on calling thread");
                            sdk.c();
                        }
                        sdk.a = new d2_2(activity2, f5.a_2.INTERSTITIAL);
                        sdk.b = new d2_2(activity2, f5.a_2.REWARDED);
                        sdk.c = new d2_2(activity2, f5.a_2.APP_OPEN_AD);
                    }
                }
                // Every path out of the block that does not throw reaches this, so mode 1 follows
                // mode 0 on the UI thread.
                activity2.runOnUiThread(new StartupRunnable(activity2, 1));
                break;
        }
    }
}
