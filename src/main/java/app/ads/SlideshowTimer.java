/*
 * Drives the slideshow progress bar from MyTimer callbacks. Each tick adds one to the activity's
 * slideshowTick and shows it; on finish the bar is filled to 70 and the next image is shown.
 */
package app.ads;

import com.cydafen.animalsounds.ImagesActivity;
import com.medio.timer.MyTimer;

public final class SlideshowTimer
	extends MyTimer
{
	public final ImagesActivity activity;

	public SlideshowTimer(ImagesActivity activity, ImagesActivity context) {
		super(context, 7000, 100);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		ImagesActivity activity = this.activity;

		activity.slideshowProgress.setProgress(70);
		activity.onSwitchNext(null);
	}

	@Override
	public final void onTick(int tick) {
		ImagesActivity activity = this.activity;

		activity.slideshowTick++;
		activity.slideshowProgress.setProgress(activity.slideshowTick);
	}
}
