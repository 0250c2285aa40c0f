package app.ads;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;

import res.FontLoader;

/**
 * 为文字切换器创建白色的文本视图
 */
public final class TextViewFactory2
	implements ViewSwitcher.ViewFactory
{
	public final ImagesActivity activity;
	public final float textSize;

	/**
	 * Creates a new white, centred TextView for each view the switcher requests.
	 */
	@Override
	public final View makeView() {
		TextView view = new TextView(activity);
		// 17 is CENTER gravity.
		view.setGravity(17);
		view.setTextColor(Color.parseColor("#FFFFFF"));
		// Unit 0 is pixels, so textSize must already be in pixels.
		view.setTextSize(0, textSize);
		// No custom font for restricted contexts
		view.setTypeface(activity.isRestricted() ? null : FontLoader.loadFont(activity, R.font.opensans_regular, new TypedValue(), 0, null, false, false));
		return view;
	}

	public TextViewFactory2(ImagesActivity activity, float textSize) {

		this.activity = activity;
		this.textSize = textSize;
	}
}
