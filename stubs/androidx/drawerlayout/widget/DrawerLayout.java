// Stand-in for androidx's DrawerLayout: the content fills it; a child with a left/right
// layout_gravity is a drawer, off-screen until opened (opening and closing are immediate).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

/**
 * Drawers open and close at once and lock modes are never kept, unlike the real DrawerLayout,
 * which animates drawers by default and honours locks set with setDrawerLockMode.
 */
public class DrawerLayout extends ViewGroup {
    /** Set once the children got their ACTION_CANCEL for a peek. */
    public boolean N;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the start drawer is open. */
    public boolean k() {
        View drawer = e(GravityCompat.START);
        return drawer != null && ((LayoutParams) drawer.getLayoutParams()).offset >= 1f;
    }

    /** The drawer child whose absolute horizontal gravity matches gravity's, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == wanted && wanted != 0) {
                return child;
            }
        }
        return null;
    }

    public void n(View drawer) {
        ((LayoutParams) drawer.getLayoutParams()).offset = 1f;
        requestLayout();
    }

    public void b(View drawer) {
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        params.offset = 0f;
        params.c = false;
        requestLayout();
    }

    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) != 0) {
                b(getChildAt(i));
            }
        }
    }

    /** Lock mode of a drawer: always 0 (unlocked), nothing here locks one. */
    public int g(View drawer) {
        return 0;
    }

    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /** Edge drags (events carrying edge flags) pull the start drawer; release settles it open or shut. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View drawer = e(GravityCompat.START);
        // Edge drags are found only from the event's edge flags, whereas the real layout detects
        // them from the touch position through a ViewDragHelper.
        if (drawer == null || event.getEdgeFlags() == 0) {
            return false;
        }
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && drawer.getWidth() > 0) {
            params.offset = Math.max(0f, Math.min(1f, event.getX() / drawer.getWidth()));
            requestLayout();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            params.offset = params.offset >= 0.5f ? 1f : 0f;
            requestLayout();
        }
        return true;
    }

    private int drawerGravity(View child) {
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity == Gravity.LEFT || gravity == Gravity.RIGHT ? gravity : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            if (drawerGravity(child) != 0) {
                // Drawer width ignores margins here, while the real layout subtracts the child's
                // margins and a minimum drawer margin.
                childWidth = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            }
            child.measure(childWidth, exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int shown = Math.round(childWidth * ((LayoutParams) child.getLayoutParams()).offset);
            int gravity = drawerGravity(child);
            int left = gravity == Gravity.LEFT ? shown - childWidth : gravity == Gravity.RIGHT ? width - shown : 0;
            child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height carry over here, while the real layout also copies margins and
        // drawer gravity from a matching source.
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;
        /** The drawer is peeking. */
        public boolean c;
        /** Shown part of the drawer, 0 closed .. 1 open. */
        public float offset;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }
    }
}
