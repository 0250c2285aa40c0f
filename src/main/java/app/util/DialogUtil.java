package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.wy;
import com.medio.myutilities.LanguagesBase;

import app.ads.BaseFragmentActivity;
import app.ads.ChoiceAdapter;
import app.ads.DialogClickListener;
import app.dialog.LanguageSelectListener;
import builder.DialogBuilder;

/**
 * Shared dialog and preference helpers: dialog builder, language dialog, rating preferences,
 * permission rationale and the age-band background.
 */
public final class DialogUtil {
    /** Run count of the app, one more on each launch (MainActivity). */
    public static final String KEY_RUN_COUNT = "appRunCnt";
    /** Set once the user went to rate the app: the rating dialog is never shown again. */
    public static final String KEY_NEVER_ASK = "ratingDlgNeverAsk";

    private DialogUtil() {
    }

    public static DialogBuilder createDialogBuilder(Context context) {
        return new DialogBuilder(context, R.style.DialogTheme);
    }

    /**
     * Language list over a copy of languages: a row only moves the copy's selection, OK applies it
     * and restarts, "device language" clears the stored choice and restarts.
     */
    public static void showLanguageDialog(BaseFragmentActivity activity, LanguagesBase languages) {
        LanguagesBase choice = new LanguagesBase(activity);
        choice.selectedItem = languages.selectedItem;
        ChoiceAdapter adapter = new ChoiceAdapter(activity, choice);
        DialogBuilder builder = createDialogBuilder(activity);
        builder.params.title = activity.getString(R.string.languageSelectionTitle);
        builder.setSingleChoiceItems(adapter, choice.selectedItem, new DialogClickListener(choice, 5, adapter));
        builder.setPositiveButton(activity.getString(R.string.buttonOK), new LanguageSelectListener(languages, choice, activity, activity));
        builder.setNegativeButton(activity.getString(R.string.deviceLanguage), new DialogClickListener(activity, 6, activity));
        activity.prepareDialog();
        activity.dialog = builder.create();
        activity.dialog.setOwnerActivity(activity);
        activity.dialog.show();
    }

    public static void onRateClicked(Context context) {
        prefs(context).edit().putBoolean(KEY_NEVER_ASK, true).apply();
    }

    public static wy getRatingInfo(Context context) {
        SharedPreferences prefs = prefs(context);
        return new wy(prefs.getInt(KEY_RUN_COUNT, 0), prefs.getBoolean(KEY_NEVER_ASK, false));
    }

    /** Tells the user why the permission is asked for. */
    public static void onPermissionRationale(Context context, String permission) {
        int text = permission.endsWith("_CONTACTS") ? R.string.contactPermissionInfo : R.string.writeStoragePermissionInfo;
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** The background of an age band: child (under 13 or unknown), teen, adult, senior (60+). */
    public static int backgroundForAge(long age) {
        if (age < 13) {
            return R.drawable.age_child;
        }
        if (age < 18) {
            return R.drawable.age_teen;
        }
        return age < 60 ? R.drawable.age_adult : R.drawable.age_senior;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
    }
}
