package com.vr9.cv62.tvl.bean;

import com.bx.xmsdk.bean.MaterialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The XiaoMan materials loaded at start, held for the screens that show them; null when none.
 */
public class XiaoManUiBean {
    public static XiaoManUiBean instance;

    public ArrayList<MaterialBean> materialBeans;

    public static XiaoManUiBean getInstance() {
        return instance;
    }

    public static void setInstance(XiaoManUiBean xiaoManUiBean) {
        instance = xiaoManUiBean;
    }

    public List<MaterialBean> getMaterialBeans() {
        return materialBeans;
    }

    public void setMaterialBeans(ArrayList<MaterialBean> materialBeans) {
        this.materialBeans = materialBeans;
    }
}
