package layout;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import app.ads.DrawerToggleController;
import drawer.DrawerCallback;

/**
 * Kind 4, on each layout pass: measures the drawer (once it has a width), gives the toggle the
 * icon for the drawer's state (close while open) and moves it to the open drawer's edge.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawerCallback callback;

    public GlobalLayoutHandler(int kind, DrawerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        callback.measureContentWidth();
        DrawerToggleController controller = (DrawerToggleController) callback;
        boolean open = controller.drawer.k();
        controller.slideOffset = open ? 1f : 0f;
        Drawable icon = open ? controller.closeIcon : controller.openIcon;
        if (icon != controller.currentIcon || controller.toggleButton.getDrawable() == null) {
            controller.currentIcon = icon;
            controller.toggleButton.setImageDrawable(icon);
        }
        controller.toggleButton.setTranslationX(controller.contentWidth * controller.slideOffset);
    }
}
