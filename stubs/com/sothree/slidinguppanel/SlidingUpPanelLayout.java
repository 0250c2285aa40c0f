// Stand-in for the SlidingUpPanel library's layout: child 0 is the main content, child 1 the panel,
// 68dp of which shows when collapsed; setPanelState moves the panel (no animation). The panel
// is its own drag view and clicks on it go through ClickHandler(0).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ui.listener.ClickHandler;
import ui.listener.PanelState;

public class SlidingUpPanelLayout extends ViewGroup {
    public PanelState O = PanelState.COLLAPSED;
    /** Anchor point as a share of the slide range; 1.0 means no anchor. */
    public float S = 1.0f;
    private View dragView;
    private final int panelHeight;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = Math.round(68 * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the panel has a drag view. */
    public boolean f() {
        return dragView != null;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        O = state;
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            dragView = getChildAt(1);
            dragView.setOnClickListener(new ClickHandler(0, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = i == 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = 0;
            if (i > 0) {
                int full = child.getMeasuredHeight();
                int collapsed = Math.min(panelHeight, full);
                int shown = O == PanelState.EXPANDED ? full
                        : O == PanelState.ANCHORED ? collapsed + Math.round(S * (full - collapsed))
                        : O == PanelState.HIDDEN ? 0 : collapsed;
                top = height - shown;
            }
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
        }
    }
}
