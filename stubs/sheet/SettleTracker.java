// Stand-in for BottomSheetBehavior's settle runnable holder: settle posts j_2(5) on the sheet once.
package sheet;

import android.view.View;

import androidx.activity.j_2;

public final class SettleTracker {
    public boolean posted;
    public final Object behavior;
    public int targetState;
    private final View sheet;

    public SettleTracker(Object behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void settle(int state) {
        targetState = state;
        if (!posted) {
            sheet.postOnAnimation(new j_2(5, this));
            posted = true;
        }
    }
}
