/*
 * Checks QuintEaseOutInterpolator at both ends and at the midpoint.
 */
package ui.listener;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuintEaseOutInterpolatorTest {

    @Test
    public void easesOutAlongTheQuinticCurve() {
        QuintEaseOutInterpolator interpolator = new QuintEaseOutInterpolator(0);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        // 1 - (1 - 0.5)^5 = 1 - 1/32 = 0.96875.
        assertEquals(0.96875f, interpolator.getInterpolation(0.5f), 1e-6f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
    }
}
