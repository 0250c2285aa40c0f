/*
 * Reacts to animation start and end events, with kind choosing the target type. For kinds 0 and 1,
 * the end of the animation makes the qy target visible and calls its e(). For any other kind, the
 * target is a ScratchActivity: the start sets alarmPhase to 1, and the end hides
 * scratch_progress_alarm and resets alarmPhase to 0. onAnimationRepeat does nothing for any kind.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import com.cydafen.animalsounds.R;
import com.cydafen.animalsounds.game.ScratchActivity;
import com.google.android.gms.internal.ads.qy;

public final class ScratchAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public ScratchAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 run exactly the same steps.
                qy volumeBox = (qy) this.target;
                volumeBox.d(View.VISIBLE);
                volumeBox.e();
                return;
            case 1:
                qy box = (qy) this.target;
                box.d(View.VISIBLE);
                box.e();
                return;
            case 2:
            // Case 2 shares the default branch, so any kind other than 0 or 1 must carry a
            // ScratchActivity.
            default:
                ((ScratchActivity) this.target).findViewById(R.id.scratch_progress_alarm).setVisibility(View.GONE);
                ((ScratchActivity) this.target).alarmPhase = 0;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                ((ScratchActivity) this.target).alarmPhase = 1;
                break;
        }
    }
}
