// Stand-in for androidx's FragmentActivity: hosts a FragmentManager whose fragments come back
// (class, container, tag and arguments) when the activity is re-created.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.l_2;

/**
 * Only create, start and destroy reach the lifecycle registry here, while the real
 * FragmentActivity also sends ON_RESUME, ON_PAUSE and ON_STOP.
 */
public class FragmentActivity extends androidx.activity.n_2 {
    private static final String FRAGMENTS = "android:support:fragments";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** Marks the manager's fragments stopped; true while one of them changed. */
    public static boolean markStopped(FragmentManager manager) {
        boolean changed = false;
        for (s_2 fragment : manager.fragments) {
            if (!fragment.stopped) {
                fragment.stopped = true;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.restore(savedInstanceState.getBundle(FRAGMENTS));
        }
        lifecycleRegistry.d(l_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.start();
        lifecycleRegistry.d(l_2.ON_START);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragmentManager.S());
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroyViews();
        lifecycleRegistry.d(l_2.ON_DESTROY);
        super.onDestroy();
    }
}
