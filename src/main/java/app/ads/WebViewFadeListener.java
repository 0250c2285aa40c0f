/*
 * When the fade animation ends, this hides the overlay and shows the drawer toggle button again.
 * It then stops the host's WebView, clears its history and cache, and lets
 * RatingDialog.showIfNeeded run.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewFadeListener implements Animation.AnimationListener {
    public final WebPageActivity host;
    public final RelativeLayout overlay;

    public WebViewFadeListener(WebPageActivity host, RelativeLayout overlay) {
        this.host = host;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        overlay.setVisibility(View.GONE);

        DrawerToggleController toggle = host.drawerToggle;
        if (toggle != null) {
            toggle.toggleButton.setVisibility(View.VISIBLE);
        }
        WebView webView = host.webView;
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            // Clearing host.webView makes a later end callback skip this teardown.
            host.webView = null;
        }
        RatingDialog.showIfNeeded(host);
    }
}
