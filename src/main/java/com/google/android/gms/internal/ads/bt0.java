package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.j_2;

import com.airbnb.lottie.LottieAnimationView;
import com.cydafen.animalsounds.R;

import app.ads.WebPageActivity;

/**
 * The info page's WebViewClient (kind 2, on a WebPageActivity): a finished page gets its clean-up
 * scripts (j_2 kind 24) and the waiting animation goes away; a failed page closes the overlay.
 */
public final class bt0 extends WebViewClient {
    public final WebPageActivity activity;

    public bt0(int kind, WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.post(new j_2(24, view));
        activity.findViewById(R.id.waitWebView).setVisibility(View.GONE);
        LottieAnimationView lottieView = activity.findViewById(R.id.waitWebViewLottie);
        lottieView.I = false;
        lottieView.E.k();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request == null || request.isForMainFrame()) {
            activity.hideWebLoading();
        }
    }
}
