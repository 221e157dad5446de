// Stand-in for the XiaoMan SDK's material loader: there is no XiaoMan server, so it returns no materials.
package com.bx.xmsdk.util;

import com.bx.xmsdk.bean.MaterialBean;

import java.util.ArrayList;

public class MaterialTm {
    public interface Callbacks {
        void onSuccess(ArrayList<MaterialBean> materialBeans);

        void onFailure(String code, String message);
    }

    public void loadMaterialDatas(String deviceId, String placeId, Callbacks callbacks) {
        callbacks.onSuccess(new ArrayList<>());
    }
}
