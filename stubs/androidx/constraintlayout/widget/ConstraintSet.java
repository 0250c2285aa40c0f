// Stand-in for constraintlayout's ConstraintSet: b(layout) clones each child's layout params by view id.
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class ConstraintSet {
    public final HashMap<Integer, ViewGroup.LayoutParams> constraints = new HashMap<>();

    public void b(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            constraints.put(child.getId(), new ViewGroup.LayoutParams(child.getLayoutParams()));
        }
    }
}
