/*
 * Builds parallel arrays of state sets and w7.m_2 drawables, growing both by ten slots when they
 * are full. The constructor that takes a default calls reset() and adds that default under the
 * wild-card state. The no-argument constructor leaves the arrays null, so reset() must run before
 * addState.
 */
package app.ads;

import android.util.StateSet;

import java.io.Serializable;

public final class StateListBuilder {
    public int size;
    public Object baseState;
    public Object stateSets;
    public Object tintList;
    public Object tintMode;
    public Object constantState;
    public Object mutated;
    public Serializable stateDrawables;

    public StateListBuilder(w7.m_2 defaultDrawable) {
        reset();
        addState(StateSet.WILD_CARD, defaultDrawable);
    }

    public void addState(int[] stateSet, w7.m_2 drawable) {
        // The first entry, or any entry with an empty state set such as WILD_CARD, becomes
        // baseState; a later empty set replaces it.
        if (size == 0 || stateSet.length == 0) {
            baseState = drawable;
        }
        // Example: at size 10 both arrays grow to 20 and their first 10 entries are copied.
        if (size >= ((int[][]) stateSets).length) {
            int N = size + 10;
            int[][] nstateSets = new int[N][];
            System.arraycopy(((int[][]) stateSets), 0, nstateSets, 0, size);
            stateSets = nstateSets;
            w7.m_2[] ndrawables = new w7.m_2[N];
            System.arraycopy(((w7.m_2[]) stateDrawables), 0, ndrawables, 0, size);
            stateDrawables = ndrawables;
        }
        ((int[][]) stateSets)[size] = stateSet;
        ((w7.m_2[]) stateDrawables)[size] = drawable;
        size++;
    }

    public void reset() {
        size = 0;
        baseState = new w7.m_2();
        stateSets = new int[10][];
        stateDrawables = new w7.m_2[10];
    }

    public StateListBuilder() {}
}
