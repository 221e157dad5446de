// Stand-in for the BaFenYi SDK's server requests: time from the device clock, params from the local file.
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class BFYRequest {
    public static void getTimeStamp(BFYRequestListener.TimeStampResult result) {
        result.onResult(true, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Reloads the params (BFYConfig) from the app's settings file; answers whether that worked. */
    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.GetParamsResult result) {
        result.onResult(BFYConfig.loadParams());
    }
}
