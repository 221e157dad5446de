/*
 * Drives the settings screen. On view creation it pads for the status bar, shows the app name and
 * a version line, flags a pending update and starts image downloads through ImageDownloader. Each
 * resume compares the privacy-policy value from BFYConfig with the copy saved in PreferenceUtil to
 * show or hide viewTag. Tapping the privacy row saves the current value, so the marker disappears
 * on the next resume. Other rows open the feedback, notice and agreement pages, finish the host
 * activity, or check for updates.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.base.app.core.AppInfo;
import app.config.DependencyList;
import app.exam.AppUtil;
import app.exam.ImageDownloader;

import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy;
import static com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_about_title_en)
    public TextView tv_about_title_en;
    @BindView(R.id.tv_about_version)
    public TextView tv_about_version;

    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    @BindView(R.id.viewTag)
    public View viewTag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        updateNewUpdateVisibility();
        tv_about_title_en.setText(AppInfo.getName());
        // Builds a line of the form "Version <installed version name> / <result of getRelyVersion
        // over DependencyList.dependencies>".
        tv_about_version.setText("Version " + AppUtil.getAppVersionName(requireContext()) +
                " / " + BFYMethod.getRelyVersion(DependencyList.dependencies));
        // The cast requires the host activity to be a BaseActivity, as do the openUrl calls below;
        // any other host throws ClassCastException.
        ImageDownloader.downloadImages((BaseActivity) requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marker shows whenever the saved copy differs from the configured value, for example
        // after the configured policy changes. It hides again once the privacy row has been
        // tapped, because that stores the new value.
        if (BFYConfig.getOtherParamsForKey("PrivacyPolicy", "").equals(PreferenceUtil.getString("PrivacyPolicy", ""))) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_about_back, R.id.rl_about_update, R.id.rl_about_notice, R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_test_google})
    public void onViewClicked(View view) {
        // Clicks for which isFastClick() returns true are dropped before any action.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_about_back:
                requireActivity().finish();
                break;
            case R.id.rl_setting_score: //反馈
                startActivity(new Intent(requireContext(), ContactUsActivity.class));
                break;
            case R.id.rl_setting_invited: //用户协议
                BFYMethod.openUrl((BaseActivity) requireContext(), UrlTypeUserAgreement);
                break;
            case R.id.rl_about_notice:
                startActivity(new Intent(requireContext(), PrecautionsActivity.class));
                break;
            case R.id.rl_about_update:
                // ShowUpdateTypeNone means there is no newer build, so a toast reports the current
                // version; every other type hands off to BFYMethod.updateApk.
                BFYMethod.getUpdateType(false, true, showUpdateType -> {
                    if (showUpdateType == ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtils.showShort(getResources().getString(R.string.lastest_version));
                    } else {
                        BFYMethod.updateApk(requireContext());
                    }
                });
                break;
            case R.id.rl_test_google: //隐私政策
                // Saving the configured value before opening the page is what makes onResume hide
                // viewTag when the user comes back.
                PreferenceUtil.put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
                BFYMethod.openUrl((BaseActivity) requireContext(), UrlTypePrivacy);
                break;
        }
    }


    /**
     * Reads App.hasNewVersion only when called. INVISIBLE, unlike GONE, keeps the icon's space in
     * the layout.
     */
    public final void updateNewUpdateVisibility() {
        if (App.hasNewVersion) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }
}
