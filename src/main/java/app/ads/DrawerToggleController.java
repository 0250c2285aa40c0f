/*
 * Adds an ImageView toggle button at the start edge of the activity's content frame and keeps
 * state about the drawer's geometry. Clicks go to a ClickHandler of kind 5. Touches on both the
 * button and the drawer go to one DrawerEdgeTouchListener. Layout passes go to a
 * GlobalLayoutHandler of kind 4. Each of these handlers is given this controller.
 * measureContentWidth stores the narrowest drawer child width minus padding, and caches it once it
 * is non-zero.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;

import drawer.DrawerCallback;
import layout.GlobalLayoutHandler;
import ui.listener.ClickHandler;

public final class DrawerToggleController implements DrawerCallback {
    public final Drawable closeIcon;
    public final Drawable openIcon;
    public final ImagesActivity activity;
    public final DrawerLayout drawer;
    public final ImagesActivity hostActivity;
    public float contentWidth;
    public final FrameLayout contentFrame;
    public final ImageView toggleButton;
    public final boolean enabled;
    public float slideOffset;
    public Drawable currentIcon;
    public int padding;

    public DrawerToggleController(ImagesActivity hostActivity, ImagesActivity activity, DrawerLayout drawer) {
        this.hostActivity = hostActivity;
        ClickHandler clickHandler = new ClickHandler(5, this);
        DrawerEdgeTouchListener touchListener = new DrawerEdgeTouchListener(this);

        this.activity = activity;
        this.drawer = drawer;

        closeIcon = activity.getResources().getDrawable(R.drawable.button_close_gallery);
        openIcon = activity.getResources().getDrawable(R.drawable.button_open_gallery);
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);

        toggleButton = new ImageView(activity);

        // Listen for layout passes of the toggle button
        ViewTreeObserver observer = toggleButton.getViewTreeObserver();
        // The layout listener is added only if the observer is alive; otherwise no layout
        // callbacks arrive.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new GlobalLayoutHandler(4, this));
        }

        toggleButton.setOnClickListener(clickHandler);
        toggleButton.setOnTouchListener(touchListener);
        toggleButton.setSaveEnabled(true);

        drawer.setOnTouchListener(touchListener);

        // Position toggle button at the start edge
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START
        );

        // The button becomes a child of android.R.id.content, so it sits over the activity's own
        // layout.
        contentFrame.addView(toggleButton, params);

        enabled = true;
        // The controller starts with the open icon and zero padding.
        currentIcon = openIcon;
        padding = 0;
    }

    public final void measureContentWidth() {
        // Once non-zero, the value is never recomputed. With padding 0, children that are not yet
        // measured give 0, so a later call tries again.
        if (contentWidth != 0) return;

        contentWidth = 0;

        ViewGroup drawerView = drawer;
        int count = drawerView.getChildCount();

        for (int i = 0; i < count; i++) {
            // A zero minimum is reseeded from the current child. For example, widths 300 and 200
            // give 300, then min(300, 200) = 200.
            if (contentWidth == 0) {
                contentWidth = drawerView.getChildAt(i).getMeasuredWidth();
            }

            contentWidth = Math.min(
                    contentWidth,
                    drawerView.getChildAt(i).getMeasuredWidth()
            );
        }

        // Padding is subtracted once, after the minimum is found; for example, 200 - 16 = 184.
        contentWidth -= padding;
    }
}
