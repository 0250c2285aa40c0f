/*
 * Checks how StateListBuilder stores entries: the base given to the constructor sits at index
 * zero, the arrays grow in steps of ten, an empty state set replaces the base, and a builder made
 * without arguments fails on its first addState.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import w7.m_2;

public class StateListBuilderTest {

    @Test
    public void growsByTenAndAnEmptyStateSetBecomesTheBase() {
        m_2 base = new m_2();
        StateListBuilder builder = new StateListBuilder(base);
        assertSame(base, builder.baseState);
        for (int i = 1; i <= 10; i++) {
            builder.addState(new int[]{i}, new m_2());
        }
        assertEquals(11, builder.size);
        // The base plus ten added entries makes eleven, one more than ten slots, so the arrays
        // hold twenty.
        assertEquals(20, ((int[][]) builder.stateSets).length);
        assertSame(base, ((m_2[]) builder.stateDrawables)[0]);
        assertSame(base, builder.baseState);

        m_2 wildcard = new m_2();
        builder.addState(new int[0], wildcard);
        assertSame(wildcard, builder.baseState);
        assertThrows(NullPointerException.class, () -> new StateListBuilder().addState(new int[]{1}, base));
    }
}
