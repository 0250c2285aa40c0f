// Stand-in for Crashlytics' fatal-event job: records the crash on the controller.
package s8;

import com.google.android.gms.internal.consent_sdk.c_2;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    private final m_2 handler;
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;

    /**
     * Settings are ignored: Crashlytics writes the fatal event to disk, while this stub only keeps
     * a string.
     */
    public k_2(m_2 handler, long timestamp, Throwable throwable, Thread thread, c_2 settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        synchronized (handler.e.fatalEvents) {
            handler.e.fatalEvents.add(timestamp + " " + thread.getName() + ": " + throwable);
        }
        return null;
    }
}
