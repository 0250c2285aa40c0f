/*
 * Starts another activity for a result on behalf of the main activity. There are three paths:
 * start it right away, start it after an ad, or post a task built from this launcher to run 200 ms
 * later. Both immediate paths run the same steps in order: onBeforeLaunch, apply the stored locale
 * to the current activity, onAfterLaunch, then startActivityForResult. The after-ad and delayed
 * paths first clear the activity's interstitialAd.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.j_2;
import com.cydafen.animalsounds.MainActivity;
import com.medio.locale.LocaleManager;
import app.adcallbacks.LaunchCallback;

public final class ActivityLauncher extends LaunchCallback {
    public final Intent intent;
    public final int requestCode;
    public final MainActivity activity;

    public ActivityLauncher(MainActivity mainActivity, Intent intent, int requestCode) {
        this.activity = mainActivity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void launchActivity() {
        this.activity.onBeforeLaunch();
        // The locale is applied between the two hooks and before startActivityForResult, so the
        // hooks and the start always run in this fixed order.
        LocaleManager.updateConfig(this.activity.currentActivity, this.activity.locale);
        this.activity.onAfterLaunch();
        this.activity.startActivityForResult(this.intent, this.requestCode);
    }

    @Override
    public final void launchAfterAd() {
        // Drops the activity's interstitial reference before launching. The steps that follow are
        // the same as in launchActivity.
        this.activity.interstitialAd = null;
        this.activity.onBeforeLaunch();
        LocaleManager.updateConfig(this.activity.currentActivity, this.activity.locale);
        this.activity.onAfterLaunch();
        this.activity.startActivityForResult(this.intent, this.requestCode);
    }

    @Override
    public final void scheduleLaunch() {
        this.activity.interstitialAd = null;
        // The task is posted to the calling thread's looper. Looper.myLooper returns null on a
        // thread without a looper, and the Handler constructor then throws.
        new Handler(Looper.myLooper()).postDelayed(new j_2(21, this), 200L);
    }
}
