// Stand-in for androidx's FragmentManager: the host's fragments, their views in their containers,
// and their saved form (class, container, tag, arguments C).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Saved state keeps only each fragment's class, container, tag and arguments, without the view
 * state or back stack the real FragmentManager saves.
 */
public final class FragmentManager {
    final FragmentActivity host;
    final ArrayList<s_2> fragments = new ArrayList<>();
    private final ArrayList<s_2> restored = new ArrayList<>();
    boolean stateSaved;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public Bundle S() {
        stateSaved = true;
        ArrayList<Bundle> saved = new ArrayList<>();
        for (s_2 fragment : fragments) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putInt("container", fragment.containerId);
            state.putString("tag", fragment.tag);
            state.putBundle("arguments", fragment.C);
            saved.add(state);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fragments", saved);
        return bundle;
    }

    void restore(Bundle bundle) {
        ArrayList<Bundle> saved = bundle == null ? null : bundle.getParcelableArrayList("fragments");
        if (saved == null) {
            return;
        }
        for (Bundle state : saved) {
            String name = state.getString("class");
            try {
                s_2 fragment = (s_2) Class.forName(name, true, host.getClassLoader()).getDeclaredConstructor().newInstance();
                fragment.containerId = state.getInt("container");
                fragment.tag = state.getString("tag");
                fragment.C = state.getBundle("arguments");
                restored.add(fragment);
            } catch (ReflectiveOperationException e) {
                throw new t0_2("Unable to instantiate fragment " + name + ": " + e);
            }
        }
    }

    /** Called when the host starts: its content exists, so restored fragments get their views. */
    void start() {
        stateSaved = false;
        for (s_2 fragment : fragments) {
            fragment.stopped = false;
        }
        for (s_2 fragment : restored) {
            add(fragment);
        }
        restored.clear();
    }

    void add(s_2 fragment) {
        fragment.host = host;
        fragments.add(fragment);
        ViewGroup container = host.findViewById(fragment.containerId);
        fragment.view = fragment.x(host.getLayoutInflater(), container);
        if (fragment.view != null && container != null) {
            container.addView(fragment.view);
        }
    }

    void remove(s_2 fragment) {
        fragments.remove(fragment);
        destroyView(fragment);
    }

    void destroyViews() {
        for (s_2 fragment : fragments) {
            destroyView(fragment);
        }
    }

    /**
     * Removing a fragment only tears down its view here, while the real manager also takes it
     * through onDestroy and onDetach.
     */
    private static void destroyView(s_2 fragment) {
        if (fragment.view == null) {
            return;
        }
        if (fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.z();
        fragment.view = null;
    }
}
