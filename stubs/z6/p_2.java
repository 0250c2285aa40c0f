// Stand-in for the Tasks API's activity-scoped listener holder: listeners are dropped when the
// activity stops.
package z6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class p_2 implements Application.ActivityLifecycleCallbacks {
    private static final WeakHashMap<Activity, p_2> HOLDERS = new WeakHashMap<>();
    private final ArrayList<n_2> listeners = new ArrayList<>();

    public static p_2 h(Activity activity) {
        synchronized (HOLDERS) {
            p_2 holder = HOLDERS.get(activity);
            if (holder == null) {
                holder = new p_2();
                HOLDERS.put(activity, holder);
                activity.getApplication().registerActivityLifecycleCallbacks(holder);
            }
            return holder;
        }
    }

    public void i(n_2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (HOLDERS) {
            if (HOLDERS.get(activity) != this) {
                return;
            }
            // Unlike the Tasks API, whose per-activity listener holder stays attached after a
            // stop, this stub drops its holder on the first stop, so a later h call registers a
            // new one.
            HOLDERS.remove(activity);
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        synchronized (listeners) {
            for (n_2 listener : listeners) {
                listener.cancel();
            }
            listeners.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
