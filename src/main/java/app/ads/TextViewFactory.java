package app.ads;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final ImagesActivity activity;

    public TextViewFactory(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }

    /**
     * Called by the ViewSwitcher for each child it creates. The size is in pixels, since
     * getDimension already returns pixels.
     */
    @Override
    public final View makeView() {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.animal_title_size_bottom));
        return textView;
    }
}
