// Stand-in for the XiaoMan SDK's material (ad/game placement) bean.
package com.bx.xmsdk.bean;

public class MaterialBean {
    public String placeId;
    public String placeMaterialId;
    public String materialId;
    public String materialPath;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceMaterialId() {
        return placeMaterialId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialPath() {
        return materialPath;
    }
}
