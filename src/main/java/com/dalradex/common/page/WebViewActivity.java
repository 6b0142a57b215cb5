package com.dalradex.common.page;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.resources.R;
import app.resources.ViewIds;

/**
 * 网页页面：加载 extras 中的 url（协议、帮助、跑步设置等 H5 页）。
 * An empty title is replaced by the page's own title once it loads. Back goes back in the page
 * history first.
 */
@Route(path = "/common/webview")
public class WebViewActivity extends BaseActivity {

    String title;
    private String url;
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        webView = (WebView) findView(ViewIds.webView);
        progressBar = (ProgressBar) findView(ViewIds.webView_progressbar);
    }

    @Override
    protected void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    public CharSequence getToolbarTitle() {
        return title == null ? "" : title;
    }

    @Override
    protected void initData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebProgressClient(this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
