/*
 * Turns fling and tap gestures into ImagesActivity actions. The activity field must be assigned
 * after construction. Mode 0 maps horizontal flings to next and back and ignores vertical ones.
 * Any other mode also requires horizontal speed to beat vertical speed, and maps vertical flings
 * to expanding or collapsing the sliding panel. Mode 1 also claims every down event and toggles
 * the controls on a confirmed single tap.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cydafen.animalsounds.ImagesActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ui.listener.PanelState;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    /**
     * This is null until a caller assigns it; onFling's catch swallows the resulting exception,
     * and onSingleTapConfirmed checks for null.
     */
    public ImagesActivity activity;

    public SwipeGestureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.mode) {
            case 0:
                ImagesActivity imagesActivity = this.activity;
                try {
                    // The axis with the larger travel decides the direction. A swipe needs more
                    // than 80 px of travel and more than 70 speed; for example, x going from 300
                    // to 150 at velocity -500 calls onSwitchNext.
                    if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
                        if (e1.getX() - e2.getX() > 80.0f && Math.abs(velocityX) > 70.0f) {
                            imagesActivity.onSwitchNext(null);
                        } else if (e2.getX() - e1.getX() > 80.0f && Math.abs(velocityX) > 70.0f) {
                            imagesActivity.onSwitchBack(null);
                        }
                    } else if (e1.getY() - e2.getY() > 80.0f && Math.abs(velocityY) > 70.0f) {
                    } else if (e2.getY() - e1.getY() > 80.0f && Math.abs(velocityY) > 70.0f) {
                    }
                } catch (Exception ignored) {
                }
                // Returns false even when a switch happened.
                return false;
            default:
                ImagesActivity panelActivity = this.activity;
                try {
                    // Unlike mode 0, a fling with more travel on X but higher Y speed falls
                    // through to the vertical checks.
                    if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY()) && Math.abs(velocityX) > Math.abs(velocityY)) {
                        if (e1.getX() - e2.getX() > 80.0f && Math.abs(velocityX) > 70.0f) {
                            panelActivity.onSwitchNext(null);
                        } else if (e2.getX() - e1.getX() > 80.0f && Math.abs(velocityX) > 70.0f) {
                            panelActivity.onSwitchBack(null);
                        }
                    } else if (e1.getY() - e2.getY() > 80.0f && Math.abs(velocityY) > 70.0f) {
                        SlidingUpPanelLayout slidingUpPanelLayout = panelActivity.slidingPanel;
                        if (slidingUpPanelLayout != null) {
                            slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
                        }
                    } else if (e2.getY() - e1.getY() > 80.0f && Math.abs(velocityY) > 70.0f) {
                        SlidingUpPanelLayout slidingUpPanelLayout = panelActivity.slidingPanel;
                        if (slidingUpPanelLayout != null) {
                            slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Any exception is swallowed, and false is returned as in mode 0.
                return false;
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            // Mode 1 reports every down event as consumed, while other modes use the default,
            // which returns false.
            case 1:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Hides the controls via toggleControls(false), then returns the default result.
                ImagesActivity imagesActivity = this.activity;
                if (imagesActivity != null) {
                    imagesActivity.toggleControls(false);
                }
                return super.onSingleTapConfirmed(motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
