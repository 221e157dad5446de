package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashAdActivity;

import app.db.Realm;

/**
 * The application: opens the SDK stand-ins and the database at start. What needs the user's consent
 * (the device id, the XiaoMan materials) starts in initAfterAgreement: from SplashActivity on the
 * first accept, at start on every later launch.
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
    public String notificationTitle;
    public String notificationText;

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
        Realm.init(this);
        org.xutils.x.Ext.init(this);
        notificationTitle = getString(R.string.app_name);
        notificationText = getString(R.string.notify_text);
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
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

    /**
     * Shows the splash ad when the app comes back to the foreground, except once after the app sent
     * the user away itself (pref banAd: reward video, share, notification settings) and when the
     * launcher screen, which has its own splash ad, is what comes up.
     */
    public class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        public int started;
        public boolean wasInBackground;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ != 0 || !wasInBackground) return;
            ComponentName launcher = getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent();
            if (activity.getComponentName().equals(launcher)) return;
            if (PreferenceUtil.getBoolean("banAd", false)) {
                PreferenceUtil.put("banAd", false);
            } else {
                activity.startActivity(new Intent(activity, SplashAdActivity.class));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                wasInBackground = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
