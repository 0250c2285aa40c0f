/*
 * Dismisses the dialog, then switches MainActivity to the language and position captured at
 * construction; the index the dialog passes in is not used.
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.MainActivity;
import com.medio.myutilities.LanguagesBase;

public final class LanguageDialogListener
	implements DialogInterface.OnClickListener
{
	public final MainActivity activity;
	public final LanguagesBase.language language;
	public final int position;

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
		MainActivity.changeLanguage(this.position, this.activity, this.language);
	}

	public LanguageDialogListener(int position, MainActivity activity, LanguagesBase.language language) {
		this.activity = activity;
		this.language = language;
		this.position = position;
	}
}
