/*
 * Draws its drawable scaled uniformly so it covers the whole view, centred horizontally and pinned
 * to the bottom edge, by recomputing the image matrix whenever the frame changes. Replacing the
 * drawable turns on animation in any BlackboardDrawable inside the new one, including inside
 * nested LayerDrawable layers, and turns it off in the replaced one. Detaching from the window
 * clears the drawable, so its animation stops.
 */
package com.cydafen.animalsounds;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ads.BlackboardDrawable;

//--------------------------------------------------------------------------------------------------
public class CustomImageView extends ImageView {

// Constructors
//--------------------------------------------------------------------------------------------------
public CustomImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The matrix computed in setFrame only takes effect with the MATRIX scale type.
    setScaleType(ScaleType.MATRIX);
}

//--------------------------------------------------------------------------------------------------
public static void setAnimatedRecursive(Drawable drawable, boolean animated) {
    // Walks LayerDrawable layers depth-first; any other drawable type, and null, is ignored.
    if (drawable instanceof BlackboardDrawable)
        ((BlackboardDrawable)drawable).setAnimated(animated);
    else if (drawable instanceof LayerDrawable) {
        LayerDrawable layers = (LayerDrawable)drawable;
        int n_layers = layers.getNumberOfLayers();
        for (int i=0; i < n_layers; i++)
            setAnimatedRecursive(layers.getDrawable(i), animated);
    }
}
//--------------------------------------------------------------------------------------------------
@Override
public final void onDetachedFromWindow() {
    setImageDrawable(null);
    super.onDetachedFromWindow();
}
//--------------------------------------------------------------------------------------------------
@Override
public final boolean setFrame(int l, int t, int r, int b) {
    // Sizes come from the new bounds, because the view's own width and height still hold the
    // previous frame until super.setFrame runs.
    float width = r-l;
    float height = b-t;
    Drawable drawable = getDrawable();
    if (drawable != null) {
        float intrinsic_width = drawable.getIntrinsicWidth();
        float intrinsic_height = drawable.getIntrinsicHeight();
        // Taking the larger ratio makes the image cover both axes and crop the other; a 1000x1000
        // frame and a 500x250 drawable give max(2, 4) = 4, so the image becomes 2000x1000.
        float scale = Math.max(width/intrinsic_width, height/intrinsic_height);

        // calculate matrix
        Matrix matrix = getImageMatrix();
        matrix.setScale(scale, scale, 0, 0); // set scale
        // Continuing the example, x shifts by (1000 - 2000) / 2 = -500 to centre the overflow, and
        // y by 1000 - 1000 = 0, so the bottom edges line up.
        matrix.postTranslate((width-scale*intrinsic_width)/2, height-scale*intrinsic_height); // set position

        setImageMatrix(matrix);
    }
    return super.setFrame(l, t, r, b);
}
//--------------------------------------------------------------------------------------------------
@Override
public void setImageDrawable(Drawable drawable) {
    Drawable old_drawable = getDrawable();
    super.setImageDrawable(drawable);
    // enable animation in the new drawable and disable it in the old one
    setAnimatedRecursive(drawable, true);
    setAnimatedRecursive(old_drawable, false);
}
//--------------------------------------------------------------------------------------------------
} /* class */
