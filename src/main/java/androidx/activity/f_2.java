/*
 * Saved-state provider whose saveState picks its work from a, with b as the object it acts on.
 * Case 0 writes the result registry's keys, request codes, launched keys and pending results into
 * a new Bundle; case 1 stops fragments and dispatches ON_STOP before returning an empty Bundle;
 * any other value hands the call to the FragmentManager.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 implements savedstate.StateProvider {
    public final int a;
    public final Object b;

    public f_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                n_2 activity = (n_2) this.b;
                Bundle bundle = new Bundle();
                androidx.activity.result.e registry = activity.H;
                registry.getClass();
                // Keys and codes come from the same unmodified HashMap, so keySet and values
                // iterate in matching order and the two saved lists pair up by position.
                HashMap keyToCode = registry.b;
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
                // The pending results are cloned, so later changes to g do not alter the saved
                // Bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            case 1:
                androidx.fragment.app.FragmentActivity hostActivity = (androidx.fragment.app.FragmentActivity) this.b;
                // The empty loop repeats markStopped until it returns false, so the lifecycle
                // event below is sent only after that pass ends.
                do {
                } while (androidx.fragment.app.FragmentActivity.markStopped(hostActivity.getSupportFragmentManager()));
                hostActivity.lifecycleRegistry.d(androidx.lifecycle.l_2.ON_STOP);
                return new Bundle();
            default:
                return ((FragmentManager) this.b).S();
        }
    }
}
