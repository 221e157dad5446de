/*
 * Hosts the three bottom tabs (home, general, settings) and the app's start-up work. initView
 * first handles how the app was opened. It then puts the home fragment in place and, while the
 * needUpdateDB flag is set, imports the question bank behind a loading overlay. Tab clicks swap
 * fragments by hiding the current one and showing or adding the chosen one, tracked through
 * currentIndex. initAnylayerShow schedules the notification prompt and compares versions for an
 * update badge, and that badge decides in onResume whether the privacy-policy dot may appear.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import app.exam.paper.QuestionDbHelper;
import notify.KeepAliveHelper;
import app.exam.AdHelper;
import app.exam.AppUtil;
import app.exam.UpdateDialog;
import app.exam.Analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {


    @BindView(R.id.csl_home_bg)
    public ConstraintLayout csl_home_bg;

    public final HomeFragment homeFragment = new HomeFragment();

    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;

    /**
     * Index into fragments of the visible tab: 0 home, 1 general, 2 settings, matching the order
     * in createFragments.
     */
    public int currentIndex = 0;

    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;

    public ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(new GeneralFragment());
        fragments.add(new SettingFragment());
        return fragments;
    }

    public final void initFragments() {
        fragments = createFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the first fragment is placed with replace. The others are added on first selection
        // by switchFragment.
        transaction.replace(R.id.tb, fragments.get(currentIndex));
        transaction.commit();
        setTabChecked(true, false, false);
    }

    public final void handleLaunchMode() {
        int launchMode = App.launchMode;
        // A launchMode of 0 means a normal start and shows the full-screen ad. A launchMode of 1
        // means the app was opened from a notification and opens the stored notifyUrl. Any other
        // value does neither.
        if (launchMode == 0) {
            Log.e("hhc", "用户正常启动进入");
            showFullScreenAd();
        } else if (launchMode == 1) {
            Log.e("hhc", "用户点击通知进入");
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        // Reset so a later initView in the same process treats the start as normal.
        App.launchMode = 0;
    }

    /**
     * 是否已经检查过通知权限
     */
    public boolean notificationChecked = false;

    /**
     * 检查通知权限(系统设置中)是否开启，未开启时弹窗提示
     */
    public final void checkNotification() {
        if (notificationChecked) return;
        notificationChecked = true;
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The key is the current date formatted as yyyy-MM-dd followed by notify, which gives
            // one counter per calendar day.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "notify";
            boolean shouldShow;
            // Under the TenseCity setting, the prompt depends on allowNotify, which is set to
            // false once shown, so it appears only once. Otherwise it appears once a day, while
            // that day's key is still 0.
            if (BFYConfig.getTenseCity()) {
                shouldShow = PreferenceUtil.getBoolean("allowNotify", true);
            } else {
                shouldShow = PreferenceUtil.getInt(today, 0) == 0;
            }
            if (shouldShow) {
                PreferenceUtil.put("allowNotify", false);
                //显示后，PreferenceUtil.getInt(today)应当为1
                PreferenceUtil.put(today, 1);
                UpdateDialog.showUpdateDialog(this);
            }
        }
    }

    public final void showFullScreenAd() {
        //会员用户或 TenseCity 配置下不显示广告
        if (AppUtil.isProUser() || BFYConfig.getTenseCity()) return;
        Analytics.logEventIfNewUser("006-1.30600.0-new2");
        BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void OnClose() {
            }

            @Override
            public void error(boolean b, String msg, int code) {
            }

            @Override
            public void onRewardSuccessShow() {
                Analytics.logEventIfNewUser("007-1.30600.0-new3");
            }
        });
    }

    public final void showUpdateTip() {
        App.hasNewVersion = true;
        // The update badge takes the place of the privacy dot. onResume leaves viewTag alone while
        // hasNewVersion is true, so the dot stays hidden once the badge is shown.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    public final void updateQuestionBank() {
        // needUpdateDB defaults to true, so the import runs on first launch and afterwards only
        // while the flag stays set.
        if (!PreferenceUtil.getBoolean("needUpdateDB", true)) return;
        AdHelper.showLoadingTranslucent(this, "题库更新中...");
        QuestionDbHelper.importDatabase(MainActivity.this, new QuestionDbHelper.ImportCallback() {
            @Override
            public void onSuccess() {
                onBankUpdated();
            }

            @Override
            public void onError(String message) {
                Log.e("3123131", "onError: " + message);
                // An error also goes through onBankUpdated, so the flag is cleared and the import
                // is not retried on the next start.
                onBankUpdated();
            }
        });
    }

    public void onBankUpdated() {
        // The flag is saved before the isFinishing check, so it is recorded even when the activity
        // is closing; only dismissing the overlay is skipped then.
        PreferenceUtil.put("needUpdateDB", false);
        if (isFinishing()) {
            return;
        }
        AdHelper.dismissLoading();
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        new Handler().postDelayed(this::checkNotification, 300);
        // Both versions are parsed as integers. For example, an update version of 31 against an
        // app version of 30 shows the badge, while an equal or lower value clears
        // App.hasNewVersion.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            showUpdateTip();
        } else {
            App.hasNewVersion = false;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        handleLaunchMode();
        if (PreferenceUtil.getBoolean("needUpdateDB", true)) {
            initFragments();
            updateQuestionBank();
        } else {
            initFragments();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exiting takes two back presses within 2000 ms. With presses at 10000 and 11500 ms
            // the gap is 1500, so the app exits; a gap of 2500 only shows the toast again and
            // restarts the window. lastBackPressTime starts at 0, so the first press always shows
            // the toast.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                KeepAliveHelper.startKeepService(this, "finish");
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeFragment != null) homeFragment.refreshPrivacyTag();
        //没有新版本提示时才显示隐私政策标记
        if (!App.hasNewVersion) {
            //检查当前隐私政策是否更新
            String currentPrivacy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String prevPrivacy = PreferenceUtil.getString("PrivacyPolicy", "");
            viewTag.setVisibility(currentPrivacy.equals(prevPrivacy) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_main_home, R.id.rl_main_general, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_main_home:
                switchFragment(0);
                setTabChecked(true, false, false);
                currentIndex = 0;
                break;
            case R.id.rl_main_general:
                switchFragment(1);
                setTabChecked(false, true, false);
                currentIndex = 1;
                break;
            case R.id.rl_main_setting:
                switchFragment(2);
                setTabChecked(false, false, true);
                currentIndex = 2;
                break;
        }
    }

    public final void setTabChecked(boolean home, boolean general, boolean setting) {
        rbt_main_home.setChecked(home);
        rbt_main_general.setChecked(general);
        rbt_main_setting.setChecked(setting);
    }

    public final void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(index);
        // A fragment already added is just shown, and one not yet added is added to the container.
        // In both cases the current fragment is hidden, not removed, so its instance stays
        // attached.
        if (fragment.isAdded()) {
            transaction.hide(fragments.get(currentIndex)).show(fragment);
        } else {
            transaction.hide(fragments.get(currentIndex)).add(R.id.tb, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    public final void openUrl(String notifyUrl) {
        if (isFinishing()) return;
        // An empty URL, the default when notifyUrl was never stored, opens nothing. A non-empty
        // one is saved under myUrl before UrlActivity is started.
        if (!notifyUrl.equals("")) {
            PreferenceUtil.put("myUrl", notifyUrl);
            startActivity(new Intent(this, UrlActivity.class));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }
}
