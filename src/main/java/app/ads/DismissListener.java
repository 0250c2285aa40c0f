/*
 * Refreshes MainActivity's UI by calling updateUi whenever a dialog this listener is registered on
 * is dismissed.
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.MainActivity;

public final class DismissListener
	implements DialogInterface.OnDismissListener
{
	public final MainActivity activity;

	@Override
	public final void onDismiss(DialogInterface dialog) {
		this.activity.updateUi();
	}

	public DismissListener(MainActivity activity) {

		this.activity = activity;
	}
}
