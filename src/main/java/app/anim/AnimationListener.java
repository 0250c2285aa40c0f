/*
 * Acts at animation end only for kind 6, where target must be a RatingDialog. The star views get
 * the dialog's selectionListener only once the animation has finished.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ads.RatingDialog;

/**
 * Kind 6: once the rating dialog's stars have popped in, they take taps (selectionListener).
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 6) {
            RatingDialog dialog = (RatingDialog) this.target;
            for (Object id : RatingDialog.ratingIconIds) {
                // Each id is cast to Integer, so ratingIconIds must hold Integer view ids, and
                // every one of them must resolve to a view in the dialog.
                dialog.findViewById((Integer) id).setOnClickListener(dialog.selectionListener);
            }
        }
    }
}
