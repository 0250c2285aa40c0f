/*
 * Scales its drawable uniformly so the drawable's width matches the view's width, anchored at the
 * top-left corner. It switches BlackboardDrawable animation recursively on drawable changes and
 * clears the drawable on detach, the same way CustomImageView does.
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
public class CustomImageViewAnimals extends ImageView {

// Constructors
//--------------------------------------------------------------------------------------------------
public CustomImageViewAnimals(Context context, AttributeSet attrs) {
    super(context, attrs);
}

//--------------------------------------------------------------------------------------------------
public static void setAnimatedRecursive(Drawable drawable, boolean animated) {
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
    // Goes through the setImageDrawable override, so the outgoing drawable's animation is switched
    // off before the view detaches.
    setImageDrawable(null);
    super.onDetachedFromWindow();
}
//--------------------------------------------------------------------------------------------------
@Override
public final boolean setFrame(int l, int t, int r, int b) {
    // Any exception while the matrix is recomputed is swallowed, so super.setFrame still runs and
    // layout continues.
    try {
        Matrix matrix = getImageMatrix();
        Drawable drawable = getDrawable();
        if (matrix != null && drawable != null) {
            // calculate matrix
            float scale = getWidth() / (float)drawable.getIntrinsicWidth();
            // setScale replaces the whole matrix and drops any earlier translation, so the scaled
            // image sits at the top-left.
            matrix.setScale(scale, scale, 0, 0); // set scale

            setImageMatrix(matrix);
        }
    }
    catch (Exception ex) {}
    return super.setFrame(l, t, r, b);
}
//--------------------------------------------------------------------------------------------------
@Override
public void setImageDrawable(Drawable drawable) {
    Drawable old_drawable = getDrawable();
    super.setImageDrawable(drawable);
    // enable animation in the new drawable and disable it in the old one
    setAnimatedRecursive(drawable, true);
    // Either argument may be null; instanceof fails on null, so the call does nothing for it.
    setAnimatedRecursive(old_drawable, false);
}
//--------------------------------------------------------------------------------------------------
} /* class */
