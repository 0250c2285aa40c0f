/*
 * Dismisses the dialog, then switches MainActivity to the language at languages.selectedItem, read
 * at click time rather than taken from the index the dialog passes, with the position given at
 * construction.
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.MainActivity;
import com.medio.myutilities.LanguagesBase;

public final class LanguagePickListener
	implements DialogInterface.OnClickListener
{
	public final MainActivity activity;
	public final int position;

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
		LanguagesBase base = activity.languages;
		LanguagesBase.language language = base.langList.get(base.selectedItem);
		MainActivity.changeLanguage(this.position, activity, language);
	}

	public LanguagePickListener(MainActivity activity, int position) {

		this.activity = activity;
		this.position = position;
	}
}
