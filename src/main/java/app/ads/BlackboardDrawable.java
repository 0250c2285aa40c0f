/*
 * Pairs a self-scheduled Runnable with a transformed draw. setAnimated starts or stops the frame
 * loop, and run invalidates and reschedules itself every 50 ms while animated. draw derives the
 * offset from the time since the start, and draws as a plain BitmapDrawable when not animated.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;

/**
 * A bitmap that, while animated, drifts slowly in a small circle (slightly enlarged so no edge
 * shows), redrawing itself every frame through its callback.
 */
public class BlackboardDrawable extends BitmapDrawable implements Runnable {
    private static final long FRAME_MS = 50L;
    private static final double PERIOD_MS = 20000.0;
    private static final float DRIFT = 0.02f;
    private boolean animated;
    private long startTime;

    public BlackboardDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    public void setAnimated(boolean animated) {
        // Asking for the current state returns early, so a second setAnimated(true) neither resets
        // the phase nor queues a second frame loop.
        if (this.animated == animated) {
            return;
        }
        this.animated = animated;
        if (animated) {
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(this, startTime + FRAME_MS);
        } else {
            unscheduleSelf(this);
        }
    }

    @Override
    public void run() {
        invalidateSelf();
        if (animated) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!animated) {
            super.draw(canvas);
            return;
        }
        Rect bounds = getBounds();
        // One full turn takes 20 s. For example, 5000 ms after the start the phase is
        // 5000/20000*2π = π/2, so sin is 1 and cos is 0, and the image shifts right by 2% of the
        // width.
        double phase = (SystemClock.uptimeMillis() - startTime) / PERIOD_MS * 2 * Math.PI;
        canvas.save();
        // Scaling by 1.04 about the centre adds 2% of the size on each side, the same fraction as
        // the largest shift applied next.
        canvas.scale(1 + 2 * DRIFT, 1 + 2 * DRIFT, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.translate((float) Math.sin(phase) * bounds.width() * DRIFT, (float) Math.cos(phase) * bounds.height() * DRIFT);
        super.draw(canvas);
        canvas.restore();
    }
}
