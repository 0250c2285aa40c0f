/*
 * A Runnable that sets the caption switcher's text to the caption at the activity's current
 * position. Every kind does the same, and setCurrentText changes the shown text without the switch
 * animation.
 */
package app.ads;

import com.cydafen.animalsounds.ImagesActivity;

public final class SwitcherTextUpdater
	implements Runnable
{
	public final int kind;
	public final ImagesActivity activity;

	@Override
	public final void run() {

		// Updates the caption text
		switch(kind) {
		case 0: {
			activity.captionSwitcher.setCurrentText(activity.captions.get(activity.currentPosition));
			return;
		}
		default: {
			activity.captionSwitcher.setCurrentText(activity.captions.get(activity.currentPosition));
			return;
		}
		}
	}

	public SwitcherTextUpdater(ImagesActivity activity, int kind) {

		this.kind = kind;
		this.activity = activity;
	}
}
