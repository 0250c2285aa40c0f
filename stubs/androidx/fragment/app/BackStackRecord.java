// Stand-in for androidx's BackStackRecord (a fragment transaction): ops 1 add and 2 replace,
// run when committed.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<s_2> opFragments = new ArrayList<>();
    private final ArrayList<Integer> opCommands = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, s_2 fragment, String tag, int opcmd) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        opFragments.add(fragment);
        opCommands.add(opcmd);
    }

    /** Runs the ops now; without allowStateLoss it refuses once the host's state is saved. */
    public void commitInternal(boolean allowStateLoss) {
        if (!allowStateLoss && manager.stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        for (int i = 0; i < opFragments.size(); i++) {
            s_2 fragment = opFragments.get(i);
            if (opCommands.get(i) == 2) {
                for (s_2 old : new ArrayList<>(manager.fragments)) {
                    if (old != fragment && old.containerId == fragment.containerId) {
                        manager.remove(old);
                    }
                }
            }
            manager.add(fragment);
        }
    }
}
