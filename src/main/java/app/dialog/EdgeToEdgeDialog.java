/*
 * Dialog that, when edgeToEdge is nonzero, stops the window fitting its decor to the system
 * windows after every setContentView. applyEdgeToEdge then picks an insets controller by API level
 * and sets its h and g calls from night mode and orientation. Last, it installs an insets listener
 * on the content view and requests insets so the listener runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import listeners.ApplyInsetsListener;

import viewcompat.InsetsControllerApi20;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsListenerSupport;
import viewcompat.InsetsRequest;

import views.DecorViewWrapper;

import windows.WindowSupport;

public class EdgeToEdgeDialog extends Dialog {

    /**
     * Zero leaves the dialog as a plain Dialog; any other value runs applyEdgeToEdge on every
     * setContentView.
     */
    public int edgeToEdge = 0;

    public EdgeToEdgeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void applyEdgeToEdge(View view) {
        if (view == null) return;

        Window window = getWindow();
        if (window != null) {
            WindowSupport.setDecorFitsSystemWindows(window, false);
        }
        View decorView = getWindow().getDecorView();
        // API 30 and above, API 26 to 29, and anything older each get their own controller class,
        // all wrapping the same decor view.
        android.support.v4.media.session.a_2 insetsController = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, new DecorViewWrapper(decorView)) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, new DecorViewWrapper(decorView)) : new InsetsControllerApi20(window, new DecorViewWrapper(decorView));

        int uiMode = getContext().getResources().getConfiguration().uiMode;
        // Only UI_MODE_NIGHT_NO counts as light, so an undefined night mode is treated as dark.
        boolean isLightMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
        int orientation = getContext().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isLightMode) {
                insetsController.h(false);
                insetsController.g(true);
            } else {
                insetsController.h(true);
                insetsController.g(false);
            }
        } else {
            // Outside portrait, g is always passed false; only h still follows the light or dark
            // choice.
            if (isLightMode) {
                insetsController.h(false);

            } else {
                insetsController.h(true);
            }
            insetsController.g(false);
        }

        ApplyInsetsListener listener = new ApplyInsetsListener(8, this);

        InsetsListenerSupport.setOnApplyWindowInsetsListener(view, listener);
        // Requesting insets right after installing the listener makes it run for the current
        // insets instead of waiting for the next change.
        InsetsRequest.requestApplyInsets(view);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(view);
        if (edgeToEdge != 0) {
            applyEdgeToEdge(view);
        }
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        if (edgeToEdge != 0) {
            applyEdgeToEdge(view);
        }
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        if (edgeToEdge != 0) {
            applyEdgeToEdge(view);
        }
    }

}
