// Stand-in for Lottie's drawable: an endlessly repeating animator that l() plays and k() stops.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public final class LottieDrawable {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    LottieDrawable() {
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void k() {
        animator.cancel();
    }

    public void l() {
        animator.start();
    }
}
