/*
 * Tests the memoizing, constant and present suppliers for call counts, null caching, equality and
 * their toString text.
 */
package util.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuppliersTest {

    @Test
    public void memoizingSuppliersCallTheDelegateOnceAndCacheNull() {
        int[] calls = {0};
        // Counts its calls and returns null, so a cached null result can be told apart from a
        // repeated call.
        Supplier delegate = () -> {
            calls[0]++;
            return null;
        };
        MemoizingSupplier memo = new MemoizingSupplier(delegate);
        LazyMemoizingSupplier lazy = new LazyMemoizingSupplier();
        lazy.delegate = delegate;
        assertEquals("Suppliers.memoize(" + delegate + ")", memo.toString());
        assertEquals("Suppliers.memoize(" + delegate + ")", lazy.toString());

        assertNull(memo.get());
        assertNull(memo.get());
        assertNull(lazy.get());
        assertNull(lazy.get());

        // Four gets make two calls, one per supplier, because the null result is kept.
        assertEquals(2, calls[0]);
        // After its first get the lazy supplier drops its delegate, and both toString forms then
        // show the null marker instead of the delegate.
        assertNull(lazy.delegate);
        assertEquals("Suppliers.memoize(<supplier that returned null>)", memo.toString());
        assertEquals("Suppliers.memoize(<supplier that returned null>)", lazy.toString());
        // With no delegate set, get throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new LazyMemoizingSupplier().get());
    }

    @Test
    public void constantAndPresentHoldTheirValue() {
        ConstantSupplier constant = new ConstantSupplier("cat");
        assertEquals("cat", constant.get());
        assertEquals("Suppliers.ofInstance(cat)", constant.toString());
        assertEquals(new ConstantSupplier(null), new ConstantSupplier(null));
        assertNotEquals(new ConstantSupplier(null), constant);
        // 31 is 31 * 1 + 0, which is what Arrays.hashCode gives for a one-element array holding
        // null.
        assertEquals(31, new ConstantSupplier(null).hashCode());

        Present present = new Present("dog");
        assertTrue(present.isPresent());
        assertEquals("dog", present.get());
        assertEquals(new Present("dog"), present);
        assertEquals("Optional.of(dog)", present.toString());
    }
}
