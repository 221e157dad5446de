/*
 * Shows the address saved under the "myUrl" preference in a WebView, with JavaScript on.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 通知链接页：MainActivity 把链接存入 "myUrl" 后打开
 */
public class UrlActivity extends BaseActivity {

    public WebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // BaseActivity sets the layout before calling initView, so the view is found here.
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links tapped on the page open in this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The address is read once at start, so saving a new one later does not reload this page.
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
