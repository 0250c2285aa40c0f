/*
 * Applies the language picked in a dialog. It copies the selection into target, stores the chosen
 * locale's country and language through LocaleManager, closes the dialog and restarts the
 * activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.medio.locale.LocaleManager;
import com.medio.myutilities.Utilities;

import java.util.Locale;

import app.ads.BaseFragmentActivity;
import com.medio.myutilities.LanguagesBase;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final LanguagesBase target;
    public final LanguagesBase source;
    public final Context context;
    public final Activity activity;

    public LanguageSelectListener(LanguagesBase target, LanguagesBase source, Context context, BaseFragmentActivity activity) {
        this.target = target;
        this.source = source;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
      target.selectedItem = source.selectedItem;
        // selectedItem is used directly as an index into source.langList, so it must point at an
        // existing entry.
        final Locale newLocale = source.langList.get(source.selectedItem).langListLocale;
        // Country is stored before language, and both come from the same Locale.
        LocaleManager.setCountry(context, newLocale.getCountry());
        LocaleManager.setNewLocale(context, newLocale.getLanguage());
        dialog.dismiss();
        Utilities.restart(activity, false);
    }
}
