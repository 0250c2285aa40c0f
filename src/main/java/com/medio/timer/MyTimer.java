package com.medio.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down on the main thread: every stepMs it calls onTick(tick) with the tick number (1, 2
 * ...), and when totalMs has passed it calls onFinish() instead. stop() cancels; start() restarts
 * from zero.
 */
public abstract class MyTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long totalMs;
    private final long stepMs;
    private int tick;
    private long startTime;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            tick++;
            if (tick * stepMs >= totalMs) {
                onFinish();
            } else {
                onTick(tick);
                // Scheduled from the start time, so late ticks do not add up.
                handler.postAtTime(this, startTime + (tick + 1) * stepMs);
            }
        }
    };

    public MyTimer(Context context, long totalMs, long stepMs) {
        this.totalMs = totalMs;
        this.stepMs = stepMs;
    }

    public void start() {
        stop();
        tick = 0;
        startTime = SystemClock.uptimeMillis();
        handler.postAtTime(step, startTime + stepMs);
    }

    public void stop() {
        handler.removeCallbacks(step);
    }

    public abstract void onTick(int tick);

    public abstract void onFinish();
}
