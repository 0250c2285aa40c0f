/*
 * Drives the main screen's menu dialog under Robolectric. Each test launches MainActivity through
 * MainLaunch, opens the menu with pick, and checks what the chosen entry starts, stores or shows.
 * The helpers are used in a fixed order. pick clicks the menu button, takes the newest
 * AlertDialog, checks its eight entries and clicks one. started then reads the next activity
 * intent recorded on main. press clicks a dialog button and idles the main looper, so posted
 * listener work runs before the asserts. Entries are reached only by position, so reordering the
 * menu changes what every test exercises.
 */
package com.cydafen.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.ads.BaseFragmentActivity;
import app.util.DialogUtil;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private MainActivity main;

    @Before
    public void launch() {
        main = MainLaunch.main();
    }

    /** Picks the menu's entry; the menu closes after each. */
    private static void pick(MainActivity activity, int entry) {
        activity.findViewById(R.id.button_menu).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Eight rows is the menu's fixed size; a changed count fails every pick before any entry
        // is clicked.
        assertEquals(8, menu.getListView().getAdapter().getCount());
        shadowOf(menu).clickOnItem(entry);
        // Each entry must close the menu, and tests that open a follow-up dialog then read it as
        // the latest AlertDialog.
        assertFalse(menu.isShowing());
    }

    /** A dialog button's click reaches its listener through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs what the click queued on the main looper, so the listener's effects, such as
        // finishing or saved flags, are visible when press returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(int entry) {
        pick(main, entry);
        // Each call takes the next unconsumed started intent, so one call consumes one launch; a
        // pick that starts nothing returns null and the caller's getData or getAction throws.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rateMessageMoreAppsAndShare() {
        // Entry 1 opens the store page for this app's own package, and the same click leaves
        // getRatingInfo(main).y true.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), started(1).getData());
        assertTrue(DialogUtil.getRatingInfo(main).y);
        // Entry 2 composes a mail through ACTION_SENDTO with a mailto URI, entry 3 searches the
        // store for com.cydafen, and entry 6 wraps a share in a chooser.
        Intent mail = started(2);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(Uri.parse("market://search?q=com.cydafen"), started(3).getData());
        assertEquals(Intent.ACTION_CHOOSER, started(6).getAction());
    }

    // A4: flag, language text and menu entry open the language dialog; OK restarts in the choice.
    @Test
    public void languageRestartsInTheChosenLocaleAndDeviceLanguageClearsIt() {
        // Captured before any change, so the final check can prove that the device-language button
        // brings back the original locale rather than keeping Polish.
        Locale device = main.getResources().getConfiguration().getLocales().get(0);
        pick(main, 0);
        assertEquals(main.getString(R.string.languageSelectionTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        main.findViewById(R.id.text_language).performClick();
        assertEquals(13, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        main.findViewById(R.id.button_flag).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 1 is the language whose restart the next lines check as pl and Polski; the positive
        // button then finishes main so it can be relaunched.
        shadowOf(dialog).clickOnItem(1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        // The relaunch intent that main recorded is run through setup, so the locale is read after
        // the new activity has applied it.
        MainActivity polish = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("pl", polish.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Polski", ((TextView) polish.findViewById(R.id.text_language)).getText().toString());

        polish.findViewById(R.id.button_flag).performClick();
        // The negative button finishes polish again, and relaunching from its intent must come
        // back in the device locale captured at the start.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(polish.isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(polish).getNextStartedActivity()).setup().get();
        assertEquals(device, again.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void pronunciationIsSavedAndShownCheckedNextTime() {
        // Entry 4 lists three options; picking row 2 closes that dialog at once, with no OK
        // button, and writes talkSet = 2 to the ASAPpreferences file.
        pick(main, 4);
        AlertDialog talk = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, talk.getListView().getAdapter().getCount());
        shadowOf(talk).clickOnItem(2);
        assertFalse(talk.isShowing());
        // Mode 0 is Context.MODE_PRIVATE; the default 0 keeps a missing write from passing, since
        // the picked row is 2.
        assertEquals(2, main.getSharedPreferences("ASAPpreferences", 0).getInt("talkSet", 0));

        // A second MainActivity in the same test shares those preferences, so it acts as the next
        // launch.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(next, 4);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < 3; i++) {
            // getView with a null convertView inflates each row fresh, so the radio state comes
            // from the adapter's binding alone; only row 2 may be checked.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(i == 2, ((RadioButton) row.findViewById(R.id.radioListItemButton)).isChecked());
        }
    }

    @Test
    public void removeAdsEndsUnavailableLoggedAndUnpaid() throws Exception {
        MainLaunch.started(main);
        pick(main, 5);
        // The purchase flow answers later on the main looper; idling lets its result reach
        // BillingManager's log before the log is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The flow must end as a logged unknown resultCode 4 with no verified purchase and
        // billing.y still false.
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream().anyMatch(log -> log.msg.contains("unknown resultCode: 4")));
        assertTrue(main.billingManager.verifiedPurchases.isEmpty());
        assertFalse(main.billing.y);
    }

    // A11: only a test can make billing paid; the verified purchase's j_2(27) then removes the ads.
    @Test
    public void paidStateRemovesTheAds() throws Exception {
        MainLaunch.started(main);
        // After start-up a load timeout is pending on main.handler; the paid path must cancel it.
        assertTrue(main.handler.hasCallbacks(main.loadTimeoutTask));
        main.billing.y = true;
        // billing.y is set first, so when the posted j_2(27, listener) runs on idle it sees the
        // paid state.
        new Handler(Looper.getMainLooper()).post(new j_2(27, main.billingManager.listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.dismissed);
        assertFalse(main.showTransInterstitial);
        assertFalse(main.handler.hasCallbacks(main.loadTimeoutTask));
        // onDelayElapsed after payment must not schedule the timeout again; the second idle
        // flushes anything it posted before the check.
        main.onDelayElapsed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.handler.hasCallbacks(main.loadTimeoutTask));
        main.findViewById(R.id.button_zwierzeta).performClick();
        // The paid state travels to the next screen as the boolean extra "paid"; the false default
        // makes a missing extra fail.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("paid", false));
    }

    // A6
    @Test
    public void termsDialogSavesTheSwitchClearsDataAndRunsManageOptions() throws Exception {
        MainLaunch.started(main);
        pick(main, 7);
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // The terms dialog cannot be cancelled by back or an outside touch, so the test leaves it
        // only through the positive button.
        assertFalse(shadowOf(terms).isCancelable());
        WebView web = terms.findViewById(R.id.webview);
        // The WebView loads the bundled raw resource terms_of_use.html through the android_res
        // file URL.
        assertEquals("file:///android_res/raw/terms_of_use.html", shadowOf(web).getLastLoadedUrl());

        SwitchCompat personalized = terms.findViewById(R.id.personalized_ads_switch);
        // The switch starts off, and one click stores PREF_KEY_TOGGLE = true at once, before OK is
        // pressed.
        assertFalse(personalized.isChecked());
        personalized.performClick();
        assertTrue(main.getSharedPreferences("ASAPpreferences", 0).getBoolean(BaseFragmentActivity.PREF_KEY_TOGGLE, false));

        terms.findViewById(R.id.clear_analytics_data).performClick();
        assertEquals(main.getString(R.string.dataRemoved), ShadowToast.getTextOfLatestToast());

        View manage = terms.findViewById(R.id.manage_options);
        assertEquals(View.VISIBLE, manage.getVisibility());
        // The manage-options click resolves on the main looper; with no form available, a toast
        // says so.
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No privacy options form is available.", ShadowToast.getTextOfLatestToast());

        // toggleEnabled changes only when the positive button is pressed, after the switch was
        // already saved, so the order of these asserts matters.
        assertFalse(main.toggleEnabled);
        press(terms, DialogInterface.BUTTON_POSITIVE);
        assertFalse(terms.isShowing());
        assertTrue(main.toggleEnabled);
    }
}
