/*
 * Fragment screen with two buttons and an optional promotional image. finishCreateView sets up the
 * status area, adds a scale effect to the reward button, wires the click handlers, and then loads
 * the first material from the XiaoManUiBean singleton. The reward button shows a rewarded ad
 * through AdHelper, and the permission button asks for storage read and write through
 * PermissionHelper; both callbacks are given this fragment. The image stays hidden unless material
 * exists. When shown, it reports an exposure, and a click saves the place id, reports the click
 * and opens GameActivity.
 */
package com.vr9.cv62.tvl.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bx.xmsdk.XMSdk;
import com.bx.xmsdk.bean.MaterialBean;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.XiaoManUiBean;
import com.vr9.cv62.tvl.xiaoman.GameActivity;

import com.bumptech.glide.Glide;
import app.ui.callback.RewardCallback;
import app.ui.callback.StoragePermissionCallback;
import app.exam.PermissionHelper;
import app.exam.AdHelper;
import app.exam.AppUtil;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.btn_reward_ad)
    public Button btn_reward_ad;
    @BindView(R.id.iv_xm_ttzq)
    public ImageView iv_xm_ttzq;
    /**
     * Filled only when the permission button is pressed; null before that.
     */
    public String[] permissions;

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public final void showStorageTip() {
        AppUtil.showToast(requireContext(), "当前拥有存储权限 执行你要做的事");
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(btn_reward_ad);
        initView();
        loadXmMaterial();
    }

    public final void initView() {
        addClick(new int[]{R.id.btn_reward_ad, R.id.btn_request_permission}, view -> {
            if (isFastClick())
                return;
            switch (view.getId()) {
                case R.id.btn_reward_ad:
                    AdHelper.showRewardAd(requireActivity(), "广告加载中...",false, new RewardCallback(GeneralFragment.this));
                    break;
                case R.id.btn_request_permission:
                    permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                    // Tag "storage2" and request code 1033 are passed through unchanged; the
                    // result goes to StoragePermissionCallback.
                    PermissionHelper.requestPermission(requireContext(), "storage2", 1033,
                        "存储权限:申请存储权限", permissions, new StoragePermissionCallback(GeneralFragment.this));
                    break;
            }
        });
    }

    public final void loadXmMaterial() {
        // Returns before any view work if binding has not filled the image view.
        if (iv_xm_ttzq == null)
            return;
        // Hidden first so that every early return below leaves the image hidden.
        iv_xm_ttzq.setVisibility(View.GONE);
        if (XiaoManUiBean.getInstance() == null)
            return;
        List<MaterialBean> materialBeanList = XiaoManUiBean.getInstance().getMaterialBeans();
        // Needs at least one material, and only the first entry is used.
        if (materialBeanList == null || materialBeanList.size() == 0 || iv_screen == null)
            return;
        MaterialBean materialBean = materialBeanList.get(0);
        iv_xm_ttzq.setVisibility(View.VISIBLE);
        Glide.with(requireContext()).load(materialBean.getMaterialPath()).into(iv_xm_ttzq);
        // Reported each time this method runs with material available, that is once per view
        // creation.
        XMSdk.exposure(App.getInstance().XM_APPID, materialBean.getPlaceId(), materialBean.getPlaceMaterialId(), materialBean.getMaterialId());
        iv_xm_ttzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The place id is saved under key mPlaceId before the click report and the
                // activity start.
                PreferenceUtil.put("mPlaceId", materialBean.getPlaceId());
                XMSdk.click(App.getInstance().XM_APPID, materialBean.getPlaceId(), materialBean.getPlaceMaterialId(), materialBean.getMaterialId());
                startActivity(new Intent(requireContext(), GameActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }
}
