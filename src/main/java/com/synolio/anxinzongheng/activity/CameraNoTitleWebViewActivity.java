package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synolio.anxinzongheng.base.BaseActivity;

/**
 * 无标题网页（系统 WebView），打开 "uri"
 */
public class CameraNoTitleWebViewActivity extends BaseActivity {

    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        loadUrl(getIntent().getStringExtra("uri"));
    }

    protected void loadUrl(String defaultUrl) {
        webView.loadUrl(defaultUrl);
    }
}
