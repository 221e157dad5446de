/*
 * Acts as a pass-through screen that opens a target taken from a notification. onCreate takes the
 * url and a go type from intent extras or, when there is no url extra, from values saved in
 * PreferenceUtil. It then routes to the system browser, an Alipay intent or a WeChat mini program.
 * Starting an external launch sets the launched flag, and the next onResume finishes the activity;
 * when nothing can be opened it finishes at once.
 */
package com.vr9.cv62.tvl.push.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vr9.cv62.tvl.R;

import notify.KeepAliveHelper;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BrowserUrlActivity extends AppCompatActivity {
    public boolean launched = false;
    /**
     * Both branches of onCreate overwrite these fields before they are read.
     */
    public String goType = "systemBrowser", url = "https://m.tb.cn/h.fYINtHT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_url);
        if (this.getIntent() != null && this.getIntent().getStringExtra("url") != null) {
            Log.e("dev", "本地推送进入");
            KeepAliveHelper.startKeepService(this,"intoApp");
            String title = this.getIntent().getStringExtra("title");
            // Titles longer than four characters are cut to their first five, so a seven-character
            // title keeps five. A null title is passed to put unchanged.
            if (title != null && title.length() > 4) {
                title = title.substring(0, 5);
            }
            PreferenceUtil.put("notifyTitle", title);
            url = this.getIntent().getStringExtra("url");
            goType = this.getIntent().getStringExtra("go");
            // A missing go extra becomes empty, so the equals checks below cannot throw and the
            // fallback branch runs.
            if (goType == null) goType = "";
        } else {
            Log.e("dev", "极光推送进入");
            // This branch also stores banService as true before reading the saved notifyUrl and
            // notifyGo.
            PreferenceUtil.put("banService", true);
            url = PreferenceUtil.getString("notifyUrl", "");
            goType = PreferenceUtil.getString("notifyGo", "");
        }
        if (goType.equals("systemBrowser")) {
            openBrowser(url);
        } else if (goType.equals("alipay")) {
            openAlipay(url);
        } else if (goType.equals("weChat")) {
            openWeChatMiniProgram(url);
        } else {
            // Unknown or empty go types open the url in the browser, unless the url is empty, in
            // which case the activity closes.
            if (url.equals("")) finish();
            else openBrowser(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // launched is set once an external app has been started, so returning here closes this
        // pass-through screen.
        if (launched) finish();
    }

    /**
     * 系统浏览器打开链接
     */
    public final void openBrowser(String path) {
        String url;
        // Only the text after the first "&url=" and before any second one is used, and it is then
        // URL-decoded: "a&url=b%20c" opens "b c".
        if (path.contains("&url=")) {
            url = path.split("&url=")[1];
        } else {
            url = path;
        }
        try {
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // startActivity would throw if no activity could handle the Uri, so the screen closes
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            launched = true;
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * 唤起微信小程序
     */
    public final void openWeChatMiniProgram(String path) {
        boolean installed = isWeChatInstalled(BrowserUrlActivity.this);
        Log.e("dev", "安装微信" + installed);
        if (installed) {
            String userName = "MINI_PROGRAM_ID", miniPath = "pages/index/index";
            // With exactly two &-separated parts, the first one minus "useName=" becomes the mini
            // program id, and "&path=" supplies the page. For example, "useName=X&path=p/q" gives
            // id X and page p/q.
            if (path.split("&").length == 2) {
                userName = path.split("&")[0].replace("useName=", "");
            }
            if (path.contains("&path=")) {
                miniPath = path.split("&path=")[1];
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = miniPath;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            api.sendReq(req);
            // Set right after sending the request, so returning here closes the screen.
            launched = true;
        } else {
            finish();
        }
    }

    /**
     * 唤起支付宝
     */
    public final void openAlipay(String path) {
        if (isAlipayInstalled(this)) {
            Intent intent = null;
            try {
                // Parses an intent: URI, then clears the component, the selector and the URI-grant
                // flags, so the parsed intent cannot name an explicit target or pass URI
                // permissions. The package is pinned only when the path mentions both alipay and
                // scheme.
                intent = Intent.parseUri(path, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                if (path.contains("alipay") && path.contains("scheme")) {
                    intent.setPackage("com.eg.android.AlipayGphone");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            launched = true;
            // If parsing failed, intent stays null and nothing starts, although launched is set
            // either way.
            if (intent != null) startActivity(intent);
        } else {
            // When the app is absent, a path carrying "&url=" falls back to the browser with the
            // part after it; otherwise the screen closes.
            if (path.contains("&url=")) openBrowser(path.split("&url=")[1]);
            else finish();
        }
    }

    public boolean isAlipayInstalled(Context context) {
        // Checks whether any installed activity resolves a view intent for the alipays scheme,
        // rather than looking up a package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }


    public final boolean isWeChatInstalled(Context context) {
        PackageInfo info = null;
        try {
            // getPackageInfo throws when the package is missing. The catch leaves info null, which
            // yields false.
            info = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info == null ? false : true;
    }



}
