package com.vr9.cv62.tvl.xiaoman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 小满素材落地页
 * HomeModelView passes the place id as an extra; GeneralFragment saves it under "mPlaceId" first.
 */
public class GameActivity extends BaseActivity {

    public WebView webView;

    public static void startActivity(Context context, String placeId) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra("placeId", placeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String placeId = getIntent().getStringExtra("placeId");
        if (placeId == null) placeId = PreferenceUtil.getString("mPlaceId", "");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The XiaoMan SDK gives no page address for a place, so the page shows the place id.
        webView.loadDataWithBaseURL(null, "<html><body><p>" + TextUtils.htmlEncode(placeId) + "</p></body></html>",
                "text/html", "utf-8", null);
    }
}
