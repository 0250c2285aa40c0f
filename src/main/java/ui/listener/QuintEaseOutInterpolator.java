/*
 * Maps animation progress v to (v−1)^5 + 1, which rises fast from 0 and levels off as it reaches
 * 1.
 */
package ui.listener;

import android.view.animation.Interpolator;

public final class QuintEaseOutInterpolator implements Interpolator {
   public final int kind;

   public QuintEaseOutInterpolator(int kind) {
      this.kind = kind;
   }

   @Override
   public final float getInterpolation(float v) {
      // Shifting by one puts the flat end of the curve at v = 1, so v = 0.5 gives 1 − 1/32 =
      // 0.96875.
      --v;
      return v * v * v * v * v + 1.0F;
   }
}
