// Stand-in for WorkManager's constraint tracker: a state read from the system, watched while it has listeners.
package trackers;

import android.content.Context;

import executors.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public abstract class ConstraintTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();
    public Object state;

    protected ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    protected abstract void startTracking();

    protected abstract void stopTracking();

    public void addListener(ConstraintListener listener) {
        synchronized (listeners) {
            // A listener already added returns at once; only the first listener reads the state
            // and starts tracking, and every new listener is then told the current state.
            if (!listeners.add(listener)) {
                return;
            }
            if (listeners.size() == 1) {
                state = readState();
                startTracking();
            }
            listener.onConstraintChanged(state);
        }
    }

    public void removeListener(ConstraintListener listener) {
        synchronized (listeners) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(Object newState) {
        synchronized (listeners) {
            if (Objects.equals(state, newState)) {
                return;
            }
            state = newState;
            ArrayList<ConstraintListener> copy = new ArrayList<>(listeners);
            // The listeners are copied so that later adds and removes don't touch the pending
            // notification.
            taskExecutor.getMainThreadExecutor().execute(() -> {
                for (ConstraintListener listener : copy) {
                    listener.onConstraintChanged(newState);
                }
            });
        }
    }
}
