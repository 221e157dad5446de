// Stand-in for the BaFenYi SDK's remote config: its params come from the app's assets/bfy_params.json.
package com.bafenyi.zh.bafenyilib.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bafenyi.zh.bafenyilib.BFYMethod;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The params the real SDK fetches from its server are read from the asset file bfy_params.json, a flat
 * JSON object (see the README). They are loaded on first use and again by BFYRequest.getParams.
 */
public class BFYConfig {
    public static final String PARAMS_FILE = "bfy_params.json";
    private static JSONObject params;
    private static String lastUpdateTime = "0";

    /** Reads the params file; false (and the previous params kept) when it can't be read. */
    public static synchronized boolean loadParams() {
        Context context = BFYMethod.getContext();
        try (InputStream in = context.getAssets().open(PARAMS_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            params = new JSONObject(out.toString("UTF-8"));
            lastUpdateTime = String.valueOf(System.currentTimeMillis() / 1000);
            return true;
        } catch (IOException | JSONException e) {
            if (params == null) {
                params = new JSONObject();
            }
            return false;
        }
    }

    public static synchronized String getOtherParamsForKey(String key, String defValue) {
        if (params == null) {
            loadParams();
        }
        return params.optString(key, defValue);
    }

    public static boolean getTenseCity() {
        return Boolean.parseBoolean(getOtherParamsForKey("tenseCity", "false"));
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    /** Newest version code on offer; without an entry, the installed one (no update). */
    public static String getUpdateVersion() {
        return getOtherParamsForKey("updateVersion", getAppVersionCode());
    }

    public static String getAppVersionCode() {
        Context context = BFYMethod.getContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static String getMarketUrl() {
        return getOtherParamsForKey("marketUrl", "");
    }
}
