package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * Once the fade ends, hides the overlay, shows the drawer toggle again, and releases the web view.
 */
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
        WebPageActivity thiz = host;

        DrawerToggleController toggle = thiz.drawerToggle;
        if (toggle != null) {
            toggle.toggleButton.setVisibility(View.VISIBLE);
        }
        WebView web_view = thiz.webView;
        // The null check and the reset of the field mean the view is stopped and cleared at most
        // once. clearCache(true) also removes disk files.
        if (web_view != null) {
            web_view.stopLoading();
            web_view.clearHistory();
            web_view.clearCache(true);
            thiz.webView = null;
        }
        // The rating dialog is still considered when the web view was already null.
        RatingDialog.showIfNeeded(thiz);
    }
}
