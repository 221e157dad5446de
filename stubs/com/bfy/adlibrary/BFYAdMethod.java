// Stand-in for the BaFenYi ad SDK (com.bfy.adlibrary): shows no ad, every request ends as a failed ad.
package com.bfy.adlibrary;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * No ad network is reachable here: each request answers through the error callback (the splash ad
 * then lets the app go on with skipNextPager). No reward is ever granted.
 */
public class BFYAdMethod {
    private static final String NO_AD = "no ad available";
    private static boolean initialized;

    public static void initAd(Activity activity, String appName, boolean debug, String adJson, boolean personalized) {
        initialized = true;
    }

    public static boolean isNotInitAd() {
        return !initialized;
    }

    public static boolean isTTInit() {
        return initialized;
    }

    public static void IsShowDownloadTypePopup(String state) {
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean isRoot, String style, SplashAdCallBack callBack) {
        callBack.OnError(false, NO_AD, -1);
        callBack.skipNextPager();
    }

    public static void showRewardVideoAd(Activity activity, boolean isAlternate, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        callBack.onErrorRewardVideo(false, NO_AD, -1, false);
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
        callback.error(false, NO_AD, -1);
    }
}
