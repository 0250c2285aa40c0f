/*
 * Reacts to an animation's end according to the kind given at construction. Only kind 5 has any
 * effect, so a listener built with another kind leaves the view as it is.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Kind 5: hides the animated view (GONE) when its animation ends.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public ViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 5) {
            this.view.setVisibility(View.GONE);
        }
    }
}
