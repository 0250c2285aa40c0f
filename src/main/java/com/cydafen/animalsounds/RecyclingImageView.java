package com.cydafen.animalsounds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that lets go of its drawable when detached and, like CustomImageView, animates the
 * drawable it shows and stops the one it drops.
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        super.setImageDrawable(drawable);
        CustomImageView.setAnimatedRecursive(drawable, true);
        CustomImageView.setAnimatedRecursive(old, false);
    }
}
