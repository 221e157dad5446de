// Stand-in for the XiaoMan SDK's exposure/click beacons: nothing is sent.
package com.bx.xmsdk;

public class XMSdk {
    public static void exposure(String appId, String placeId, String placeMaterialId, String materialId) {
    }

    public static void click(String appId, String placeId, String placeMaterialId, String materialId) {
    }
}
