/*
 * Creates the text views a ViewSwitcher shows for captions: centred, white, sized in pixels by
 * textSize, and given the opensans_regular font through FontLoader unless the activity is
 * restricted. The switcher calls makeView for each child it needs, so every child gets the same
 * styling.
 */
package app.ads;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;

import res.FontLoader;

/**
 * Makes white text views for the caption switcher
 */
public final class TopCaptionViewFactory
	implements ViewSwitcher.ViewFactory
{
	public final ImagesActivity activity;
	public final float textSize;

	@Override
	public final View makeView() {
		TextView view = new TextView(activity);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.parseColor("#FFFFFF"));
		// textSize must already be in pixels.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// No custom font for restricted contexts
		view.setTypeface(activity.isRestricted() ? null : FontLoader.loadFont(activity, R.font.opensans_regular, new TypedValue(), 0, null, false, false));
		return view;
	}

	public TopCaptionViewFactory(ImagesActivity activity, float textSize) {

		this.activity = activity;
		this.textSize = textSize;
	}
}
