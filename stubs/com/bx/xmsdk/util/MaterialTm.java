// Stand-in for the XiaoMan SDK's material loader: there is no XiaoMan server, so it answers one material for the place asked about, with the app's placeholder image (assets/xm_material.png).
package com.bx.xmsdk.util;

import com.bx.xmsdk.bean.MaterialBean;

import java.util.ArrayList;

public class MaterialTm {
    public interface Callbacks {
        void onSuccess(ArrayList<MaterialBean> materialBeans);

        void onFailure(String code, String message);
    }

    public void loadMaterialDatas(String deviceId, String placeId, Callbacks callbacks) {
        MaterialBean material = new MaterialBean();
        material.placeId = placeId;
        material.placeMaterialId = placeId + "-1";
        material.materialId = placeId + "-1-1";
        material.materialPath = "file:///android_asset/xm_material.png";
        ArrayList<MaterialBean> materials = new ArrayList<>();
        materials.add(material);
        callbacks.onSuccess(materials);
    }
}
