// Stand-in for Lottie's animation view (no composition is drawn): I auto-play flag, E the
// animation driver (l play, k stop), K the user actions taken.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import anim.UserAction;

public class LottieAnimationView extends ImageView {
    public boolean I;
    public final LottieDrawable E = new LottieDrawable();
    public final Set<UserAction> K = new HashSet<>();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
