// Stand-in for the BaFenYi app-ops SDK (remote config, review/ad switches, update, legal pages, reports).
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * There is no BaFenYi server here: every answer comes from the app's local settings file
 * src/main/assets/bfy_params.json (read by {@link BFYConfig}).
 * The one entry point is {@link #init(Application)}: the App class calls it in onCreate, before any
 * other member of this SDK (PreferenceUtil included) is used.
 */
public class BFYMethod {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** The application given to init; used by the SDK's own classes. */
    public static Context getContext() {
        if (application == null) {
            throw new IllegalStateException("BFYMethod.init(Application) was not called");
        }
        return application;
    }

    public static boolean isReviewState() {
        return Boolean.parseBoolean(BFYConfig.getOtherParamsForKey("isReviewState", "false"));
    }

    public static boolean isShowAdState() {
        return Boolean.parseBoolean(BFYConfig.getOtherParamsForKey("isShowAdState", "false"));
    }

    public static void getTenseCity(String appId, String secret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        callback.onShowResult(BFYConfig.getTenseCity(), false, "", "");
    }

    public static void setPhoneState(boolean state) {
    }

    /** Activation report: no server to report to. */
    public static void report(Activity activity, String tag) {
    }

    /** Version of the BaFenYi SDK named in the given dependency lines, e.g. "2.8.6". */
    public static String getRelyVersion(String[] dependencies) {
        for (String line : dependencies) {
            if (line.contains("BafenyiSdk")) {
                return line.substring(line.lastIndexOf(':') + 1).replaceAll("['\")\\s]", "");
            }
        }
        return "";
    }

    public static void openUrl(Activity activity, Enum.UrlType urlType) {
        String key = urlType == Enum.UrlType.UrlTypePrivacy ? "privacyUrl" : "userAgreementUrl";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BFYConfig.getOtherParamsForKey(key, ""))));
    }

    public static void getUpdateType(boolean showDialog, boolean manual, BFYMethodListener.GetUpdateResult callback) {
        boolean newer = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        callback.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeUpdate : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    /** Sends the user to the app market page instead of downloading an APK. */
    public static void updateApk(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BFYConfig.getMarketUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
