// Stand-in for CoordinatorLayout.LayoutParams: a the child's behavior (null = none).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * XML attributes never set a behavior here, unlike the real class.
 */
public class b_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public b_2(int width, int height) {
        super(width, height);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
