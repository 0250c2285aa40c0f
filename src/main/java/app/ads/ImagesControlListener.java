/*
 * Handles clicks on the image screen's controls, choosing the action from the kind fixed at
 * construction: lock info, like, mute, panel expand or collapse, slideshow, ringtone info, opening
 * the web page, or hiding it. Most branches read or change state kept on the ImagesActivity, such
 * as locked, likes, slideshowOn and webShown. While the screen is locked, the mute, slideshow,
 * ringtone and web branches show locked_info in place of their action.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;
import com.medio.myutilities.Utilities;
import com.medio.timer.MyTimer;

import java.util.ArrayList;

import ui.listener.PanelState;

public final class ImagesControlListener
	implements View.OnClickListener
{
	public final int kind;
	public final ImagesActivity activity;

	@Override
	public final void onClick(View view) {

		ImagesActivity activity = this.activity;
		int kind = this.kind;

		switch(kind) {
		// Sets the toggle back to activity.locked, so a click here never flips the lock; it only
		// explains the current state.
		case 0: {
			((ToggleButton)activity.findViewById(R.id.lock)).setChecked(activity.locked);
			activity.showMessage(activity.locked ? R.string.locked_long_info : R.string.unlocked_long_info);
			return;
		}
		case 1: {
			ArrayList<Integer> likes = activity.likes;
			ToggleButton likeButton = activity.findViewById(R.id.like);
			if(likeButton.isChecked()) {
				likeButton.setChecked(true);
				likes.add(activity.currentImageId);
			}
			else {
				likeButton.setChecked(false);
				// Removes every copy of the id, not just the first. indexOf returns an int, so the
				// remove(int) overload removes by position. For likes [5, 3, 5] and id 5, this
				// removes index 0 and then index 1, leaving [3].
				while(likes.indexOf(activity.currentImageId) != -1) {
					likes.remove(likes.indexOf(activity.currentImageId));
				}
			}

			SharedPreferences.Editor editor = activity.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE).edit();
			editor.putInt("Like_size", likes.size());
			// Only Like_0 through Like_(size-1) are rewritten; keys left from an earlier, longer
			// list stay stored, so readers must stop at Like_size.
			for(int i = 0; i < likes.size(); i++) {
				editor.remove("Like_" + i);
				editor.putInt("Like_" + i, likes.get(i));
			}

			// commit writes synchronously, before the vibration and the rating dialog.
			editor.commit();
			Utilities.vibrate(activity.currentActivity);
			if(likeButton.isChecked()) {
				RatingDialog.showIfNeeded(activity);
			}

			return;
		}
		case 2: {
			if(activity.locked) {
				activity.updateUi();
				activity.showMessage(R.string.locked_info);
			}
			else {
				activity.volumeController.toggleMute(0, false, true);
			}

			return;
		}
		case 3: {
			activity.performAction(true);
			return;
		}
		case 4: {
			activity.slidingPanel.setPanelState(PanelState.EXPANDED);
			return;
		}
		case 5: {
			activity.slidingPanel.setPanelState(PanelState.COLLAPSED);
			return;
		}
		case 6: {
			activity.performAction(true);
			return;
		}
		case 7: {
			if(activity.locked) {
				activity.showMessage(R.string.locked_info);
				((ToggleButton)activity.findViewById(R.id.slideshow)).setChecked(activity.slideshowOn);
			}
			else {
				activity.slideshowOn ^= true;
				((ToggleButton)activity.findViewById(R.id.slideshow)).setChecked(activity.slideshowOn);
				int messageId = R.string.slideshow_start;
				if(!activity.slideshowOn) {
					messageId = R.string.slideshow_stop;
				}

				activity.showMessage(messageId);
				Utilities.vibrate(activity.currentActivity);
				boolean slideshow = activity.slideshowOn;
				MyTimer timer = activity.slideshowTimer;
				if(!slideshow) {
					timer.stop();
					RatingDialog.showIfNeeded(activity);
				}
				else {
					timer.start();
					// 70 is 7000 divided by 100, the two numbers SlideshowTimer passes to MyTimer,
					// and it is the same value SlideshowTimer.onFinish sets as progress.
					activity.slideshowProgress.setMax(70);
				}

				// The tick count restarts at 0 on every toggle.
				activity.slideshowProgress.setVisibility(activity.slideshowOn ? View.VISIBLE : View.INVISIBLE);
				activity.slideshowTick = 0;
				activity.slideshowProgress.setProgress(0);
			}

			return;
		}
		case 8: {
			int messageId = activity.locked ? R.string.locked_info : R.string.setRingtoneLongInfo;
			activity.showMessage(messageId);
			return;
		}
		case 9: {
			if(activity.locked) {
				activity.showMessage(R.string.locked_info);
				return;
			}

			// Set before showing the page, because hideWebLoading returns early unless webShown is
			// true.
			activity.webShown = true;
			activity.showWebPage();
			return;
		}
		// Any kind outside 0 to 9 hides the web page.
		default: {
			activity.hideWebLoading();
			return;
		}
		}
	}

	public ImagesControlListener(ImagesActivity activity, int kind) {

		this.kind = kind;
		this.activity = activity;
	}
}
