/*
 * Opens the app's other screens from the main menu and runs the start-up chain from the age dialog
 * through consent to continueStartup. Opening a list or a group builds an ImagesActivity intent
 * with list, group and shuffle extras, plus the extras that withCommonExtras adds to every screen
 * it opens. When an interstitial is loaded and both flags allow it, launchList arms a countdown
 * instead; the countdown runnable, onUserInteraction, stopCountdown, proceed, startNext and the
 * two launch hooks then share countdown, result, completed, retries, state and pendingAction.
 * Games go through GameTypeActivity first, whose result picks the scratch or quiz screen, while
 * dialogs, store links, mail, sharing and language change cover the rest.
 */
package com.cydafen.animalsounds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.activity.j_2;

import com.cydafen.animalsounds.game.GameTypeActivity;
import com.cydafen.animalsounds.game.QuizActivity;
import com.cydafen.animalsounds.game.ScratchActivity;
import com.google.android.gms.internal.ads.gp;
import com.medio.locale.LocaleManager;
import com.medio.myutilities.LanguagesBase;
import com.medio.myutilities.Utilities;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ActivityLauncher;
import app.ads.AgeVerificationDialog;
import app.ads.BaseFragmentActivity;
import app.ads.DialogClickListener;
import app.ads.DialogDismissListener;
import app.ads.ItemAdapter;
import app.ads.ListItemData;
import app.ads.MainClickListener;
import app.ads.RatingDialog;
import app.ads.StartupRunnable;
import app.ads.TalkSetAdapter;
import app.billing.BillingManager;
import app.cache.BillingListener;
import app.menu.MenuData;
import app.util.DialogUtil;
import builder.DialogBuilder;
import consent.ConsentManager;

/**
 * The main screen (launcher). Each creation counts one run; then the start-up chain: age
 * dialog, consent, ads SDK and remote config off the UI thread, and continueStartup (billing,
 * interstitial, rating prompt).
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * Request codes; only REQUEST_GAME_TYPE's result is read, and every returning screen triggers
     * updateUi.
     */
    private static final int REQUEST_LIST = 1;
    private static final int REQUEST_GAME_TYPE = 2;
    private static final int REQUEST_GAME = 3;
    /**
     * All nine views share MainClickListener mode 4; the games button and the rate text get their
     * own modes.
     */
    private static final int[] BUTTONS = {R.id.button_category, R.id.button_flag, R.id.button_like, R.id.button_menu,
            R.id.button_random, R.id.button_share, R.id.button_zwierzeta, R.id.text_language, R.id.mute};
    /** Group dialog icons in the order of the bits of R.array.animal_groups. */
    private static final int[] GROUP_ICONS = {R.drawable.group_animals_birds, R.drawable.group_animals_farm,
            R.drawable.group_animals_insects, R.drawable.group_animals_land, R.drawable.group_animals_mammals,
            R.drawable.group_animals_pets, R.drawable.group_animals_reptilesandamphibians,
            R.drawable.group_animals_water, R.drawable.group_animals_wild};

    /**
     * The same preferences file that ImagesActivity reads its likes from, so hasLikes sees the
     * same Like_size.
     */
    public SharedPreferences preferences;
    /**
     * Index 0 to 2 of the pronunciation set, checked in showPronunciationDialog.
     */
    public int talkSet;
    /**
     * Passed to each list as EXTRA_SHUFFLE and shown on the random toggle.
     */
    public boolean shuffle;
    public LanguagesBase languages;
    public BillingManager billingManager;
    public boolean privacyOptionsRequired;
    public boolean consentObtained;
    /**
     * Makes onConsentGathered do its work only once.
     */
    public boolean consentGathered;
    public r9.c_2 remoteConfig;
    /**
     * Set by continueStartup; launchList waits for an ad only when this is true.
     */
    public boolean transitionInterstitialEnabled;
    public boolean lowerBannerEnabled;
    public boolean changeSmartBannerToBanner;
    public boolean changeSmartBannerToNativeBanner;
    public boolean showAdaptiveBanner;
    public Map<String, String> remoteConfigValues;

    // The pause before an interstitial: j_2(23) ticks once a second until countdown runs out or a
    // tap (result) cuts it short, then proceed(pendingAction) shows the ad and opens the screen.
    public int countdown;
    /**
     * Cleared when a countdown is armed; onUserInteraction sets it to TRUE while state is 0.
     */
    public Object result;
    /**
     * True when no launch is pending; proceed's getAndSet lets only one caller act per countdown.
     */
    public final AtomicBoolean completed = new AtomicBoolean(true);
    /**
     * Reset to 0 for each countdown; stopCountdown re-posts a tick only when it is 1.
     */
    public int retries;
    /**
     * 0 while a countdown is armed and 1 otherwise; starting at 1 means touches are ignored until
     * launchList arms one.
     */
    public int state = 1;
    /**
     * The ActivityLauncher waiting for the ad; onBeforeLaunch clears it.
     */
    public Object pendingAction;
    public Runnable countdownRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is exported: its paid state comes from BillingManager alone, never from its intent.
        billing.y = false;
        setContentView(R.layout.activity_main);
        preferences = getSharedPreferences("ASAPpreferences", MODE_PRIVATE);
        // Only a fresh start counts as a run, so rotation and other recreation do not add to the
        // count.
        if (savedInstanceState == null) {
            preferences.edit().putInt(DialogUtil.KEY_RUN_COUNT, preferences.getInt(DialogUtil.KEY_RUN_COUNT, 0) + 1).apply();
        }
        talkSet = preferences.getInt("talkSet", 0);
        languages = new LanguagesBase(this);
        countdownRunnable = new j_2(23, this);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(new MainClickListener(this, 4));
        }
        findViewById(R.id.button_games).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.text_rate).setOnClickListener(new MainClickListener(this, 0));
        ((TextView) findViewById(R.id.text_language)).setText(languages.langList.get(languages.selectedItem).langListName);
        updateUi();

        AgeVerificationDialog ageDialog = new AgeVerificationDialog(this);
        ageDialog.ageCallback = new ConsentManager(this, ageDialog);
        ageDialog.show();
    }

    /** Consent is settled: ads get the age's child-directed setting, then SDK start-up (once). */
    public static void onConsentGathered(MainActivity activity, long age) {
        // A second call, from any path, returns at once, so the start-up thread never starts
        // twice.
        if (activity.consentGathered) {
            return;
        }
        activity.consentGathered = true;
        // Ages under 13 give 1 and all others give 0; for example, age 12 gives 1 and age 13 gives
        // 0.
        l5.f2_2.d().j.a = age < 13 ? 1 : 0;
        // StartupRunnable runs on a new thread so that start-up work stays off the UI thread.
        new Thread(new StartupRunnable(activity, 0)).start();
    }

    /** Remote config is in: billing, the interstitial and the rating prompt. */
    public void continueStartup(boolean transitionAds) {
        transitionInterstitialEnabled = transitionAds;
        // Billing starts only here, after remote config; its listener is given the shared billing
        // state.
        billingManager = new BillingManager(this, new BillingListener(billing));
        continueFlow(true);
        RatingDialog.showIfNeeded(this);
    }

    @Override
    public void updateUi() {
        super.updateUi();
        ((ToggleButton) findViewById(R.id.button_random)).setChecked(shuffle);
    }

    public boolean hasLikes() {
        return preferences.getInt("Like_size", 0) > 0;
    }

    /** All animals (button_zwierzeta) or the liked ones (button_like). */
    public static void openList(MainActivity activity, int id) {
        Intent intent = new Intent(activity, ImagesActivity.class);
        // Any id other than button_like opens the full list.
        intent.putExtra(ImagesActivity.EXTRA_LIST, id == R.id.button_like ? ImagesActivity.LIST_LIKES : ImagesActivity.LIST_ALL);
        activity.launchList(intent);
    }

    /** One group, picked by its icon in the group dialog. */
    public static void onItemSelected(MainActivity activity, int groupIcon) {
        // The icon's position is the group number and so the mask bit; for example,
        // group_animals_insects at index 2 becomes EXTRA_GROUP 2 and bit 4 in ImagesActivity. An
        // unknown icon opens nothing.
        for (int group = 0; group < GROUP_ICONS.length; group++) {
            if (GROUP_ICONS[group] == groupIcon) {
                Intent intent = new Intent(activity, ImagesActivity.class);
                intent.putExtra(ImagesActivity.EXTRA_LIST, ImagesActivity.LIST_GROUP);
                intent.putExtra(ImagesActivity.EXTRA_GROUP, group);
                activity.launchList(intent);
                return;
            }
        }
    }

    private void launchList(Intent intent) {
        // Shuffle is added here so that both list paths carry it.
        intent.putExtra(ImagesActivity.EXTRA_SHUFFLE, shuffle);
        ActivityLauncher launcher = new ActivityLauncher(this, withCommonExtras(intent), REQUEST_LIST);
        // Without a loaded ad, or with either flag off, the screen opens at once.
        if (interstitialAd == null || !showTransInterstitial || !transitionInterstitialEnabled) {
            launcher.launchActivity();
            return;
        }
        // Arms the countdown: result is cleared, completed is false so proceed acts once, state is
        // 0 so touches count, and three ticks are set with the first one second away.
        pendingAction = launcher;
        result = null;
        completed.set(false);
        retries = 0;
        state = 0;
        countdown = 3;
        handler.postDelayed(countdownRunnable, 1000L);
    }

    private Intent withCommonExtras(Intent intent) {
        // The same extras go to the list and game screens.
        intent.putExtra("paid", billing.y);
        intent.putExtra("lang", languageCode);
        intent.putExtra("country", country);
        intent.putExtra("showTransInterstitial", showTransInterstitial);
        return intent;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Touches outside an armed countdown change nothing.
        if (state == 0) {
            result = Boolean.TRUE;
        }
    }

    /** Stops the ticks; the first stop before the ad went on grants one more tick. */
    public void stopCountdown() {
        handler.removeCallbacks(countdownRunnable);
        // Only while the launch is still pending and retries is 1 is one more tick posted a second
        // later.
        if (state == 0 && retries == 1 && !completed.get()) {
            handler.postDelayed(countdownRunnable, 1000L);
        }
    }

    /** Shows the interstitial with the launcher as its callback, or launches at once without one. */
    public void proceed(Object action) {
        // getAndSet checks and marks in one step, so a second call for the same countdown returns;
        // anything but an ActivityLauncher is ignored.
        if (!(action instanceof ActivityLauncher) || completed.getAndSet(true)) {
            return;
        }
        ActivityLauncher launcher = (ActivityLauncher) action;
        // Read once, so the null check and the calls use the same object.
        gp ad = interstitialAd;
        if (ad != null) {
            ad.setLaunchCallback(launcher);
            ad.show(this);
        } else {
            launcher.launchActivity();
        }
    }

    /** The ad failed to show: open the waiting screen now. */
    public void startNext() {
        Object action = pendingAction;
        // Nothing happens when pendingAction has already been cleared by onBeforeLaunch.
        if (action instanceof ActivityLauncher) {
            ((ActivityLauncher) action).launchActivity();
        }
    }

    public void onBeforeLaunch() {
        // Clearing the pending launcher keeps startNext from launching it again, and the queued
        // tick is removed.
        pendingAction = null;
        handler.removeCallbacks(countdownRunnable);
    }

    public void onAfterLaunch() {
        // Back at state 1, touches no longer count toward a countdown.
        state = 1;
        prepareDialog();
    }

    /** The games button: game type and difficulty first (GameTypeActivity). */
    public void onSecondaryClick() {
        startActivityForResult(withCommonExtras(new Intent(this, GameTypeActivity.class)), REQUEST_GAME_TYPE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the game-type picker's result leads anywhere; other results just refresh the
        // toggles below.
        if (requestCode == REQUEST_GAME_TYPE && resultCode == RESULT_OK && data != null) {
            int gameType = data.getIntExtra("gameType", 0);
            // gameType 1 opens ScratchActivity; any other value, including the default 0, opens
            // QuizActivity, and both get the type and the difficulty.
            Intent intent = new Intent(this, gameType == 1 ? ScratchActivity.class : QuizActivity.class);
            intent.putExtra("gameType", gameType);
            intent.putExtra("gameDifficulty", data.getIntExtra("gameDifficulty", 0));
            startActivityForResult(withCommonExtras(intent), REQUEST_GAME);
        }
        updateUi();
    }

    public void openMenu() {
        MenuData menu = new MenuData();
        // Eight entries in this order; the click listener is given menu itself.
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_flag, getString(R.string.menu_language)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_hand, getString(R.string.menu_rate)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_message, getString(R.string.menu_message)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_more, getString(R.string.menu_more_apps)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_pronunciation, getString(R.string.menu_pronunciation)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_removeads, getString(R.string.menu_remove_ads)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_share, getString(R.string.menu_share)));
        menu.entries.add(new ListItemData(R.drawable.menu_buttons_termofuse, getString(R.string.menu_terms)));
        // The adapter's layout, context and source are set after construction.
        ItemAdapter adapter = new ItemAdapter(this, R.layout.menu_list_item, 1);
        adapter.layoutId = R.layout.menu_list_item;
        adapter.context = this;
        adapter.source = menu;
        DialogBuilder builder = DialogUtil.createDialogBuilder(this);
        builder.setSingleChoiceItems(adapter, -1, new DialogClickListener(this, menu, 3));
        showDialog(builder);
    }

    /** Three pronunciation sets; the saved talkSet is checked. */
    public void showPronunciationDialog() {
        String[] options = {getString(R.string.talk_set_1), getString(R.string.talk_set_2), getString(R.string.talk_set_3)};
        TalkSetAdapter adapter = new TalkSetAdapter(this, options, talkSet);
        DialogBuilder builder = DialogUtil.createDialogBuilder(this);
        builder.params.title = getString(R.string.menu_pronunciation);
        // talkSet goes to both the adapter and the checked position, so the saved set shows as
        // selected.
        builder.setSingleChoiceItems(adapter, talkSet, new DialogClickListener(this, adapter, 1));
        showDialog(builder);
    }

    private void showDialog(DialogBuilder builder) {
        // prepareDialog runs before the dialog field is replaced.
        prepareDialog();
        dialog = builder.create();
        dialog.setOwnerActivity(this);
        dialog.setOnDismissListener(new DialogDismissListener(this, 4));
        dialog.show();
    }

    /** The maker's other apps in the store (searched by the package prefix). */
    public void showMoreApps() {
        // The package name without its last segment; for example, a.b.c gives a.b.
        String prefix = getPackageName().substring(0, getPackageName().lastIndexOf('.'));
        openStore(this, "market://search?q=" + prefix, "https://play.google.com/store/search?q=" + prefix);
    }

    public static void openAppPage(BaseFragmentActivity activity, String packageName) {
        openStore(activity, "market://details?id=" + packageName, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * The store app's scheme is tried first; when no app handles it, the web address is opened
     * instead.
     */
    private static void openStore(BaseFragmentActivity activity, String marketUri, String webUri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }

    /** A mail with the text, for the user to address and send. */
    public static void sendFeedback(BaseFragmentActivity activity, String text) {
        // SENDTO with a bare mailto: limits the choice to mail apps and leaves the recipient
        // empty; when no such app exists, the failure message is shown.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.showMessage(R.string.operationFailed);
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        // A chooser titled with the share string lets the user pick any app that accepts plain
        // text.
        startActivity(Intent.createChooser(intent, getString(R.string.menu_share)));
    }

    /** Stores the language picked at position and restarts in it. */
    public static void changeLanguage(int position, MainActivity activity, LanguagesBase.language language) {
        // The selection is stored on the languages object, and the country and then the language
        // go to LocaleManager before the restart.
        activity.languages.selectedItem = position;
        LocaleManager.setCountry(activity, language.langListLocale.getCountry());
        LocaleManager.setNewLocale(activity, language.langListLocale.getLanguage());
        Utilities.restart(activity, false);
    }

    public void logMessage(String message) {
        Log.d("MainActivity", message);
    }
}
