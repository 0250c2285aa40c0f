package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ToggleButton;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.u_2;
import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.gp;
import com.medio.locale.LocaleManager;

import java.util.Locale;

import app.adloading.AdLoadCallbackBase;
import app.adloading.AdObject;
import app.dialog.ViewInjector;

/**
 * Base of every screen: the stored locale, the common extras, the premium state, the volume
 * controller, the open dialogs and the interstitial (loaded again 60 s after a failed load).
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    /** Preference: ads may be personalized. */
    public static final String PREF_KEY_TOGGLE = "personalizedAds";

    public BaseFragmentActivity currentActivity;
    public Handler handler;
    public DisplayMetrics displayMetrics;
    public Locale locale;
    public String languageCode;
    public String country;
    public boolean showTransInterstitial;
    public u_2 billing;
    public fr volumeController;
    public Dialog dialog;
    public RatingDialog ratingDialog;
    public FeedbackDialog feedbackDialog;
    public gp interstitialAd;
    public boolean adLoading;
    public Runnable loadTimeoutTask;
    /** Set once a verified purchase removed the ads. */
    public boolean dismissed;
    /** The personalized-ads choice the ads were last loaded with. */
    public boolean toggleEnabled;
    /** The interstitial's load callback. */
    public Object toggleTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        handler = new Handler(Looper.getMainLooper());
        displayMetrics = getResources().getDisplayMetrics();
        locale = LocaleManager.setLocale(this);
        Intent intent = getIntent();
        String lang = intent.getStringExtra("lang");
        String countryExtra = intent.getStringExtra("country");
        languageCode = lang != null ? lang : locale.getLanguage();
        country = countryExtra != null ? countryExtra : locale.getCountry();
        showTransInterstitial = intent.getBooleanExtra("showTransInterstitial", true);
        billing = new u_2(this, intent.getBooleanExtra("paid", false));
        volumeController = new fr(this);
        loadTimeoutTask = new j_2(20, this);
        toggleEnabled = getSharedPreferences("ASAPpreferences", MODE_PRIVATE).getBoolean(PREF_KEY_TOGGLE, false);
        toggleTarget = new AdLoadCallback(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewInjector.applyContainerInsets(this);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        prepareDialog();
        super.onDestroy();
    }

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** Closes the dialog that is open, before another one takes its place. */
    public void prepareDialog() {
        Dialog open = dialog;
        dialog = null;
        if (open != null && open.isShowing()) {
            open.dismiss();
        }
    }

    public void updateUi() {
        refreshViews();
    }

    /** The mute toggle follows the music stream. */
    public void refreshViews() {
        View mute = findViewById(R.id.mute);
        if (mute instanceof ToggleButton) {
            ((ToggleButton) mute).setChecked(volumeController.f());
        }
    }

    public void setAgeCategoryEnabled(boolean enabled) {
        View view = findViewById(R.id.ageCategoryView);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public void onRatingDialogDismissed() {
        updateUi();
    }

    public void onSettingsClosed() {
        updateUi();
    }

    /** The personalized-ads choice changed: the interstitial is loaded again with it. */
    public void applyToggle(Object callback) {
        interstitialAd = null;
        handler.removeCallbacks(loadTimeoutTask);
        loadInterstitial((AdLoadCallbackBase) callback);
    }

    /** After a failed load: try again. */
    public void onDelayElapsed() {
        continueFlow(true);
    }

    /**
     * Paid (or the ads dismissed by a purchase): the ads go and stay gone. Otherwise loadAd loads
     * the interstitial when none is there.
     */
    public void continueFlow(boolean loadAd) {
        if (dismissed || billing.y) {
            interstitialAd = null;
            adLoading = false;
            showTransInterstitial = false;
            handler.removeCallbacks(loadTimeoutTask);
            return;
        }
        if (loadAd && interstitialAd == null) {
            loadInterstitial((AdLoadCallbackBase) toggleTarget);
        }
    }

    private void loadInterstitial(AdLoadCallbackBase callback) {
        if (dismissed || billing.y) {
            return;
        }
        AdObject.load(this, getString(R.string.interstitial_ad_unit_id), callback);
    }

    /** Banner-free screens: the retry timer waits while the screen is away. */
    public void onActivityPaused() {
        handler.removeCallbacks(loadTimeoutTask);
    }

    public void onActivityResumed() {
        refreshViews();
        if (adLoading) {
            handler.removeCallbacks(loadTimeoutTask);
            handler.postDelayed(loadTimeoutTask, 60000L);
        }
    }
}
