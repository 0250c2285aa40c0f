/*
 * Adds an in-app web page to an activity, loading the link from wikiLinks for currentPosition.
 * showWebPage plays the wait animation, reveals the page layout and loads the URL. hideWebLoading
 * hides the page with an animation, but only while webShown is true. updateInfoVisibility shows
 * the info control only when web pages are supported and the position has a link. The lifecycle
 * overrides pause, resume, replace or destroy the WebView kept in webView.
 */
package app.ads;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydafen.animalsounds.R;
import com.google.android.gms.internal.ads.bt0;

import java.util.ArrayList;
import java.util.Arrays;

import anim.UserAction;

public abstract class WebPageActivity
	extends BaseFragmentActivity
{
	// Whether the web page is showing
	public boolean webShown;
	public WebView webView;
	// Wikipedia link of each position
	public ArrayList<String> wikiLinks;
	public String currentUrl;
	public boolean isWebViewSupported;
	public int currentPosition;
	public DrawerToggleController drawerToggle;

	/**
	 * Returns at once unless webShown is true, so repeated calls animate only once; webShown is
	 * cleared before anything is hidden.
	 */
	public final void hideWebLoading() {
		if(!this.webShown) {
			return;
		}

		this.webShown = false;
		this.findViewById(R.id.waitWebView).setVisibility(View.GONE);
		LottieAnimationView lottieView = this.findViewById(R.id.waitWebViewLottie);
		lottieView.I = false;
		lottieView.E.k();
		// webpage base layout container
		RelativeLayout layout = this.findViewById(R.id.webview_layout);
		Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.web_hide);
		animation.setAnimationListener(new WebViewFadeListener(this, layout));
		layout.startAnimation(animation);
	}

	/**
	 * Needs wikiLinks from onCreate and a currentPosition within its range; otherwise get throws
	 * IndexOutOfBoundsException.
	 */
	public final void showWebPage() {
		LottieAnimationView lottieView = this.findViewById(R.id.waitWebViewLottie);
		lottieView.clearAnimation();
		lottieView.K.add(UserAction.PLAY_OPTION);
		lottieView.E.l();
		// Start the animation on the waiting Lottie view
		this.findViewById(R.id.waitWebView).setVisibility(View.VISIBLE);
		this.findViewById(R.id.webview_layout).setVisibility(View.VISIBLE);
		// drawerToggle may be null; when present, its button is hidden while the page shows.
		if(this.drawerToggle != null) {
			this.drawerToggle.toggleButton.setVisibility(View.GONE);
		}
		this.currentUrl = Uri.decode(this.wikiLinks.get(this.currentPosition));
		WebView view = this.findViewById(R.id.webview);
		this.webView = view;
		view.setWebViewClient(new bt0(2, this));
		this.webView.getSettings().setLoadsImagesAutomatically(true);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		this.webView.loadUrl(this.currentUrl);
	}

	public final void updateInfoVisibility() {
		if(this.isWebViewSupported) {
			// "-" in wiki_links marks a position with no page, so the info control is hidden for
			// it.
			if(this.wikiLinks.get(this.currentPosition).equals("-")) {
				this.findViewById(R.id.info).setVisibility(View.GONE);
			}
			else {
				this.findViewById(R.id.info).setVisibility(View.VISIBLE);
			}
		}
		else {
			this.findViewById(R.id.info).setVisibility(View.GONE);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// The WebView is destroyed and the field nulled on a configuration change; a new WebView
		// takes its place in the layout, so the next showWebPage sets that one up.
		WebView view = this.webView;
		if(view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			WebView fresh = new WebView(this);
			fresh.setId(R.id.webview);
			// The new view takes the old view's index and layout params before the old view is
			// removed, so sibling order and layout stay the same.
			parent.addView(fresh, parent.indexOfChild(view), view.getLayoutParams());
			parent.removeView(view);
			view.stopLoading();
			this.webView.clearHistory();
			this.webView.clearCache(true);
			this.webView.destroy();
			this.webView = null;
		}

		this.updateInfoVisibility();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Copied into a modifiable ArrayList, where entry i is the link for currentPosition i.
		// isWebViewSupported below matches languageCode as a substring of the list, so "de"
		// passes, and it also needs API level 25 or higher.
		this.wikiLinks = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.wiki_links)));
		// Wikipedia in the current language
		this.isWebViewSupported = this.languageCode != null && "en pl ru ar de es fr ko pt cs fa it iw".contains(this.languageCode) && Build.VERSION.SDK_INT >= 25;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		WebView view = this.webView;
		// Stops loading and clears history and cache before destroy, then nulls the field so later
		// onPause and onResume calls skip it.
		if(view != null) {
			view.stopLoading();
			this.webView.clearHistory();
			this.webView.clearCache(true);
			this.webView.destroy();
			this.webView = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		WebView view = this.webView;
		if(view != null) {
			// pauseTimers pauses timers for all WebViews in the process, not only this one;
			// onResume resumes both.
			view.pauseTimers();
			this.webView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		WebView view = this.webView;
		if(view != null) {
			view.resumeTimers();
			this.webView.onResume();
		}
	}
}
