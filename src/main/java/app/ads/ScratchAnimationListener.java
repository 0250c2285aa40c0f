package app.ads;

import android.view.View;
import android.view.animation.Animation;

import com.cydafen.animalsounds.R;
import com.cydafen.animalsounds.game.ScratchActivity;
import com.google.android.gms.internal.ads.qy;

/**
 * Kinds 0 and 1 expect a qy target; any other kind expects a ScratchActivity.
 */
public final class ScratchAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public ScratchAnimationListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                qy animator = (qy) this.target;
                animator.d(View.VISIBLE);
                animator.e();
                return;
            case 1:
                qy animator2 = (qy) this.target;
                animator2.d(View.VISIBLE);
                animator2.e();
                return;
            case 2:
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
