package app.ads;

import android.graphics.Color;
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
     * Called by the ViewSwitcher for each child it creates. 17 is Gravity.CENTER. Unit 0 is
     * pixels, since getDimension already returns pixels.
     */
    @Override
    public final View makeView() {
        ImagesActivity compatActivity = this.activity;
        TextView textView = new TextView(compatActivity);
        textView.setGravity(17);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(0, compatActivity.getResources().getDimension(R.dimen.animal_title_size_bottom));
        return textView;
    }
}
