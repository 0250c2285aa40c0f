/*
 * Holds the same position, MainActivity and language triple that LanguageDialogListener takes; the
 * constructor fixes each one.
 */
package app.ads;

import com.cydafen.animalsounds.MainActivity;
import com.medio.myutilities.LanguagesBase;

public final class LanguageSelection {
	public final MainActivity activity;
	public final int position;
	public final LanguagesBase.language language;

	public LanguageSelection(int position, MainActivity activity, LanguagesBase.language language) {

		this.activity = activity;
		this.position = position;
		this.language = language;
	}
}
