// Stand-in for androidx's ViewDragHelper: edge size o; s starts a slide of a view to a position
// and continueSettling moves it along (quintic ease-out, 256 ms) until it is there.
package drag;

import android.view.View;
import android.view.animation.AnimationUtils;

import ui.listener.QuintEaseOutInterpolator;

public final class DragHelper {
    private static final int DURATION_MS = 256;
    private final QuintEaseOutInterpolator interpolator = new QuintEaseOutInterpolator(0);
    public int o;
    private View view;
    private int startLeft;
    private int startTop;
    private int dx;
    private int dy;
    private long startTime;

    public DragHelper(int edgeSize) {
        this.o = edgeSize;
    }

    /** Starts sliding view to (left, top); false when it is already there. */
    public boolean s(View view, int left, int top) {
        this.view = view;
        startLeft = view.getLeft();
        startTop = view.getTop();
        dx = left - startLeft;
        dy = top - startTop;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        if (dx == 0 && dy == 0) {
            this.view = null;
            return false;
        }
        return true;
    }

    /** One step of the slide; true while the view is still moving. */
    public boolean continueSettling() {
        if (view == null) {
            return false;
        }
        float elapsed = Math.min(1f, (AnimationUtils.currentAnimationTimeMillis() - startTime) / (float) DURATION_MS);
        float fraction = interpolator.getInterpolation(elapsed);
        view.offsetLeftAndRight(startLeft + Math.round(dx * fraction) - view.getLeft());
        view.offsetTopAndBottom(startTop + Math.round(dy * fraction) - view.getTop());
        if (elapsed >= 1f) {
            view = null;
            return false;
        }
        return true;
    }
}
