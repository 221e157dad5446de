package com.vr9.cv62.tvl.application;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

import app.db.a0;

/**
 * The application: opens the SDK stand-ins and the database at start. What needs the user's consent
 * (analytics, the material SDK, the device id) starts in initAfterAgreement: from SplashActivity on
 * the first accept, at start on every later launch.
 */
public class App extends Application {

    public static App app;

    /**
     * 0 for a normal start, 1 when the app was opened from a notification (MainActivity opens its page).
     */
    public static int launchMode;

    /**
     * A newer version is available: the update badge shows.
     */
    public static boolean hasNewVersion;

    public static int mainActivityState;

    public boolean initFinished;

    public boolean materialEnabled;

    public String deviceId = "";

    public String XM_APPID = "YOUR_XM_APP_ID";

    /**
     * Title and text of the keep-alive notification.
     */
    public String f;
    public String g;

    public static App getInstance() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        BFYMethod.init(this);
        a0.init(this);
        f = getString(R.string.app_name);
        g = getString(R.string.notify_text);
        // The agreement was accepted on an earlier launch.
        if (!PreferenceUtil.getString("app_version", "").equals("")) {
            initAfterAgreement();
        }
    }

    public void initAfterAgreement() {
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        materialEnabled = true;
        initFinished = true;
    }
}
