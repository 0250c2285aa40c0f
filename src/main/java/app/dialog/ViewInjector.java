/*
 * Static helpers for edge-to-edge layout and banner sizing. The two apply methods find the view
 * with id container, attach an insets listener and request insets at once; if there is no
 * container they do nothing. computeAdSize converts the usable window width to dp and picks a
 * banner height from width bands, bounded by the screen height.
 */
package app.dialog;

import adsizes.BannerSize;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import callbacks.ContainerInsetsListener;

import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.ek0;

import graphics.InsetValues;

import app.ads.BaseFragmentActivity;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListenerSupport;
import viewcompat.InsetsRequest;
import viewcompat.RootInsetsSupport;
import viewcompat.WindowInsetsHolder;

public abstract class ViewInjector {

    public static void applyContainerPadding(View view) {
        View container = view.findViewById(R.id.container);
        if (container == null) return;
        // The container's padding is read once, when this method is called, and passed to the
        // listener as its starting values.
        final int padLeft = container.getPaddingLeft();
        final int padTop = container.getPaddingTop();
        final int padRight = container.getPaddingRight();
        final int padBottom = container.getPaddingBottom();
        ek0 paddingListener = new ek0(padLeft, padTop, padRight, padBottom);
        InsetsListenerSupport.setOnApplyWindowInsetsListener(container, paddingListener);
        InsetsRequest.requestApplyInsets(container);
    }

    public static void applyContainerInsets(BaseFragmentActivity activity) {
        // EdgeToEdge
        View containerLayout = activity.findViewById(R.id.container);
        if (containerLayout == null) return;
        ContainerInsetsListener insetsListener = new ContainerInsetsListener(17, activity);
        InsetsListenerSupport.setOnApplyWindowInsetsListener(containerLayout, insetsListener);
        InsetsRequest.requestApplyInsets(containerLayout);
    }

    // Banner size for the usable window width; the height is capped at 15% of the screen height
    public static BannerSize computeAdSize(Activity activity) {
        int padLeft = 0;
        int padTop = 0;
        int padRight = 0;
        int padBottom = 0;

        Context context = activity;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // From API 30, the current window bounds replace the display width, which can differ when
        // the window does not fill the display.
        if (Build.VERSION.SDK_INT >= 30) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsHolder rootInsets = RootInsetsSupport.getRootWindowInsets(decorView);

        if (rootInsets != null) {
            InsetsImpl insetsImpl = rootInsets.impl;
            InsetValues barInsets = insetsImpl.getInsets(7);
            InsetValues cutoutInsets = insetsImpl.getInsets(128);
            // Each side takes the larger of the insets fetched under masks 7 and 128. Left and
            // right are subtracted only in landscape, so portrait uses the full width.
            padTop = Math.max(barInsets.top, cutoutInsets.top);
            padBottom = Math.max(barInsets.bottom, cutoutInsets.bottom);
            int orientation = activity.getResources().getConfiguration().orientation;
            boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            padLeft = isLandscape ? Math.max(barInsets.left, cutoutInsets.left) : 0;
            padRight = isLandscape ? Math.max(barInsets.right, cutoutInsets.right) : 0;
        }
        // Example: 1080 px wide at density 2.75 in portrait gives (int)(1080 / 2.75) = 392 dp.
        int adWidth = (int) ((widthPixels - padLeft - padRight) / displayMetrics.density);

        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : context)
                .getResources();
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded. -1 marks missing resources or configuration and leads
            // to BannerSize.INVALID.
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        BannerSize size;
        if (screenHeightDp == -1) {
            size = BannerSize.INVALID;
        } else {
            // The cap is 90 or 15% of the screen height, whichever is smaller. The final clamp
            // still raises the height to at least 50 dp, even when that cap is lower.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int resultHeight;
            // Bands: above 655 dp scales 728x90, 633 to 655 is fixed at 81, 527 to 632 scales
            // 468x60, 433 to 526 is fixed at 68, otherwise 320x50 is scaled. Example: 392 dp wide
            // on an 851 dp tall screen gives round(61.25) = 61 with cap min(90, 128) = 90, so the
            // size is 392x61.
            if (adWidth > 655) {
                resultHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                resultHeight = 81;
            } else if (adWidth > 526) {
                resultHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                resultHeight = 68;
            } else {
                resultHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            resultHeight = Math.max(Math.min(resultHeight, maxHeight), 50);
            size = new BannerSize(adWidth, resultHeight);
        }
        // Every returned size, INVALID included, is marked anchored.
        size.anchored = true;
        return size;
    }
}
