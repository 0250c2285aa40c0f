/*
 * On a dialog click, stores 255 under the key held in activity.languageCode, saves with apply,
 * which writes asynchronously, and dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.cydafen.animalsounds.MainActivity;

public final class PreferenceResetListener
	implements DialogInterface.OnClickListener
{
	public final MainActivity activity;

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		SharedPreferences.Editor edit = activity.preferences.edit();
		edit.putInt(activity.languageCode, 255);
		edit.apply();
		dialog.dismiss();
	}

	public PreferenceResetListener(MainActivity activity) {

		this.activity = activity;
	}
}
