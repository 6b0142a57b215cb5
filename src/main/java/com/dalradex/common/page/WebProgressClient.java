package com.dalradex.common.page;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the load progress in the bar under the toolbar, hiding it when done, and takes the page's
 * title when the caller passed none.
 */
class WebProgressClient extends WebChromeClient {

    final WebViewActivity activity;

    WebProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(activity.title) && !TextUtils.isEmpty(title)) {
            activity.setToolbarTitle(title);
        }
    }
}
