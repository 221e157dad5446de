/*
 * Runs the launch sequence: records a notification launch, waits for both the update check and the
 * tense-city lookup, then shows the agreement dialog or skips it. After that it asks for storage
 * and phone permissions, waits up to ten seconds for application init, and configures and starts
 * the ad SDK. It then shows a splash ad, waiting up to ten seconds for the SDK, or pauses one
 * second when no ad is due. Finally it writes qualification data into Realm asynchronously and
 * opens either the type picker or the main screen. The adLoaded, tenseReady and mainStarted flags
 * coordinate the callbacks, and the two CountDownTimer fields are polled and cancelled from inner
 * classes.
 */
package com.vr9.cv62.tvl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bx.xmsdk.bean.MaterialBean;
import com.bx.xmsdk.util.MaterialTm;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.bean.XiaoManUiBean;
import com.vr9.cv62.tvl.view.splash.SplashDirtyView;

import app.exam.ActionCallback;
import app.exam.AdHelper;
import app.exam.Analytics;
import app.exam.AppUtil;
import app.exam.ImportFlag;
import app.exam.PermissionHelper;
import notify.KeepAliveHelper;

import com.blankj.utilcode.util.AppUtils;

import app.db.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 启动页
 */
@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_container) public ViewGroup container;

    @BindView(R.id.splashDirtyView) public SplashDirtyView splashDirtyView;

    /**
     * Checked together by requestPhonePermission; if any one is missing, all three are requested
     * under code 1315.
     */
    public final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Each timer polls every 500 ms for at most 10 s and is cancelled and nulled once its
     * condition holds early.
     */
    public CountDownTimer initTimer, adTimer;
    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    /**
     * adLoaded and tenseReady act as a two-party handshake: whichever callback arrives second
     * calls checkAgreement, so it runs only after both are done.
     */
    public boolean adLoaded; // 广告配置是否已加载完成
    public boolean tenseReady; // 紧急城市是否配置完成
    public boolean mainStarted; // 主逻辑(loadQualifications + navigateToMain)是否已执行过，防止异步间隙内重复触发
    @Override public void onBackPressed() { /* 禁用返回 */ }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The splash page must not be dismissed by a swipe, matching the disabled back button.
        getSwipeBackLayout().setEnableGesture(false);// 关闭侧滑
        handleNotifyIntent();
        Log.e("asfasf31", "initView: "+ Build.MANUFACTURER+"\n"+Build.VERSION.RELEASE );
        // The result value is ignored; only the arrival of the update-check callback matters.
        AppUtil.checkUpdate(new AppUtil.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                adLoaded = true;
                if (tenseReady) {
                    // Callbacks may arrive off the main thread, and checkAgreement touches views,
                    // so it is posted to the UI thread.
                    runOnUiThread(() -> runCheckAgreement(SplashActivity.this));
                }
            }
        });

        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "vivo", new BFYMethodListener.ITenseCityCallback() {
            @Override
            public void onShowResult(boolean isTenseCity, boolean isRiskMonitor, String title, String tag) {
                // If the update check already finished this callback goes on directly; otherwise
                // it records readiness for the update callback to act on.
                if (adLoaded) {
                    runOnUiThread(() -> runCheckAgreement(SplashActivity.this));
                } else {
                    tenseReady = true;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null container means the views are no longer bound, so the result is ignored.
        if (container == null) return;
        // Android delivers empty arrays when the permission request was interrupted; nothing
        // continues in that case.
        if (permissions.length == 0) return;
        switch (requestCode) {
            // 1315 is the request code used by requestPhonePermission.
            case 1315:
                // Only the phone-state grant is saved; the flow continues through waitForInit even
                // when permissions were denied.
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    PreferenceUtil.put("PhoneState", true);
                }
                waitForInit();
                break;
        }
    }

    /**
     * 加载物料配置
     */
    public final void loadQualificationMaterials() {
        // Pro users and tense-city devices get no materials, and any previously loaded singleton
        // is cleared.
        if (AppUtil.isProUser() || BFYConfig.getTenseCity()) {
            if (XiaoManUiBean.getInstance() != null)
                XiaoManUiBean.setInstance(null);
        } else {
            new MaterialTm().loadMaterialDatas(App.getInstance().deviceId, "8813", new MaterialTm.Callbacks() {
                @Override
                public void onSuccess(ArrayList<MaterialBean> materialBeans) {
                    XiaoManUiBean xiaoManUiBean = new XiaoManUiBean();
                    xiaoManUiBean.setMaterialBeans(materialBeans);
                    XiaoManUiBean.setInstance(xiaoManUiBean);
                    // Event 2 tells listeners that material data is now available; a failure posts
                    // nothing and leaves the singleton unset.
                    postEventBus(2, "");
                }

                @Override
                public void onFailure(String code, String message) {}
            });
        }

    }

    /**
     * 首次打开上报
     */
    public final void recordFirstLaunch() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        // Runs once per install: the flag defaults to true, is flipped, and the first day is saved
        // as a yyyy-MM-dd string.
        if (PreferenceUtil.getBoolean("firstInto", true)){
            PreferenceUtil.put("firstInto", false);
            PreferenceUtil.put("firstDay", sdf.format(new Date()));
            Analytics.logEvent("001-1.30600.0-new1");
        }
        String nowDay=sdf.format(new Date());
        // The user counts as new only on the same calendar day as the first launch; a launch on
        // any later day sets newUser to false.
        if (nowDay.equals(PreferenceUtil.getString("firstDay",""))){
            PreferenceUtil.put("newUser", true);
        }else{
            PreferenceUtil.put("newUser", false);
        }
    }

    /**
     * 检查用户协议
     */
    public final void checkAgreement() {
        if (splashDirtyView == null) return;
        splashDirtyView.show();
        // The keep-alive service starts before the agreement check, whether or not the dialog is
        // shown.
        KeepAliveHelper.startKeepService(this,"intoApp");
        String savedVersion = PreferenceUtil.getString("app_version", "");
        // The dialog is skipped only when a saved version exists and equals AppUtils.getAppVersionName().
        if (!TextUtils.isEmpty(savedVersion) && savedVersion.equals(AppUtils.getAppVersionName())) {
            recordFirstLaunch();
            waitForInit();
            return;
        }

        PermissionHelper.showAgreementDialog(SplashActivity.this, new ActionCallback() {
            @Override
            public void onConfirm() {
                // An empty saved version means no agreement was ever accepted, so deferred app
                // init runs only on the very first acceptance, not after an upgrade.
                if (PreferenceUtil.getString("app_version", "").equals("")){
                    App.getInstance().initAfterAgreement();
                }
                // Saving the current version name makes later launches of this version skip the
                // dialog.
                PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
                runRequestPermissions(SplashActivity.this);
                runRecordFirstLaunch(SplashActivity.this);
            }

            @Override
            public void onCancel() {
                // Declining the agreement closes the app's entry point without going further.
                finish();
            }
        });
    }

    /**
     * 请求权限
     */
    public final void requestPhonePermission() {
        if (!PermissionHelper.hasPermissions(SplashActivity.this, permissions)) {
            // The answer arrives in onRequestPermissionsResult, which continues the flow via
            // waitForInit.
            ActivityCompat.requestPermissions(SplashActivity.this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            waitForInit();
        }
    }

    /**
     * 等待初始化
     */
    public final void waitForInit() {
        // When init is already done the app is entered at once; otherwise it is polled every 500
        // ms.
        if (App.getInstance().initFinished) {
            enterApp();
        } else {
            initTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (App.getInstance().initFinished) {
                        // The timer is cancelled right after entering so onFinish cannot call
                        // enterApp a second time.
                        runEnterApp(SplashActivity.this);
                        getInitTimer(SplashActivity.this).cancel();
                        setInitTimer(SplashActivity.this,null);
                    }
                }

                @Override
                public void onFinish() {
                    // After 10 s the app is entered even if init never finished.
                    runEnterApp(SplashActivity.this);
                }
            };
            initTimer.start();
        }
    }

    /**
     * 进行页面跳转
     */
    public final void enterApp() {
        if (App.getInstance().materialEnabled) {
            loadQualificationMaterials();
        }
        postEventBus(1, null);
        // The download-type popup is switched on only for tense-city devices.
        BFYAdMethod.IsShowDownloadTypePopup(BFYConfig.getTenseCity() ? "on" : "off");
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));
        BFYMethod.report(this, "");

        // The ad app name is the app_name resource with "_android" appended, and the ad
        // configuration comes from the "adJson" config value.
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);

        if (AppUtil.shouldShowAd()) {
            adTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Waits until the ad SDK reports it is initialised and its TT component is
                    // ready before showing the splash ad.
                    if (!BFYAdMethod.isNotInitAd() && BFYAdMethod.isTTInit()) {
                        // Tense-city devices are treated like pro users when the splash ad is
                        // shown.
                        boolean isProUser = AppUtil.isProUser() || BFYConfig.getTenseCity();
                        AdHelper.showSplashAd(SplashActivity.this, container, isProUser, new ImportFlag() {
                            @Override
                            public void skipNextPager() {
                                runStartMain(SplashActivity.this);
                            }
                        });
                        // Once the ad is shown, polling stops; continuing to the main flow is then
                        // left to the ad's skipNextPager callback.
                        getAdTimer(SplashActivity.this).cancel();
                        setAdTimer(SplashActivity.this,null);
                    }
                }

                @Override
                public void onFinish() {
                    // If the SDK is still not ready after 10 s the ad is skipped and the flow
                    // continues without it.
                    runStartMain(SplashActivity.this);
                }
            };
            adTimer.start();
        } else {
            // 不展示广告时延迟1秒继续
            new android.os.Handler().postDelayed(this::loadQualificationsAndFinish, 1000);
        }
    }

    /**
     * 异步写入资质数据，成功后跳转首页；随即关闭启动页。
     */
    public final void loadQualificationsAndFinish() {
        // Several paths lead here (ad callback, ad timeout, delayed handler), and the flag makes
        // every call after the first a no-op.
        if (mainStarted) return;
        mainStarted = true;
        // The JSON is parsed and written on Realm's background thread; navigateToMain runs only on
        // success, while a failure is only logged and starts no screen.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            String qualJson = AppUtil.loadJsonFromAssets("allqualificationsortlist", SplashActivity.this);
            android.util.Log.e("231312", "initView: " + qualJson);
            realm.createOrUpdateAllFromJson(QualificationSortData.class, qualJson);
        }, () -> {
            navigateToMain();
        }, throwable -> {
            android.util.Log.e("231312", "initView: " + throwable.getMessage());
        });
        // The activity finishes right after the transaction is queued, without waiting for it to
        // complete.
        finish();
    }

    /**
     * 供内部类访问的辅助方法
     */
    public static boolean isAdLoaded(SplashActivity activity) { return activity.adLoaded; }
    /**
     * These static accessors let the anonymous callback classes read and write the activity's
     * fields and call its methods; each setter returns the value it assigned.
     */
    public static boolean isTenseReady(SplashActivity activity) { return activity.tenseReady; }
    public static void runCheckAgreement(SplashActivity activity) { activity.checkAgreement(); }
    public static void runRequestPermissions(SplashActivity activity) { activity.requestPhonePermission(); }
    public static void runRecordFirstLaunch(SplashActivity activity) { activity.recordFirstLaunch(); }
    public static void runEnterApp(SplashActivity activity) { activity.enterApp(); }
    public static CountDownTimer getInitTimer(SplashActivity activity) { return activity.initTimer; }
    public static void runStartMain(SplashActivity activity) { activity.loadQualificationsAndFinish(); }
    public static CountDownTimer getAdTimer(SplashActivity activity) { return activity.adTimer; }
    public static boolean setAdLoaded(SplashActivity activity, boolean value) { activity.adLoaded = value; return value; }
    public static boolean setTenseReady(SplashActivity activity, boolean value) { activity.tenseReady = value; return value; }
    public static CountDownTimer setInitTimer(SplashActivity activity, CountDownTimer value) { activity.initTimer = value; return value; }
    public static CountDownTimer setAdTimer(SplashActivity activity, CountDownTimer value) { activity.adTimer = value; return value; }

    /**
     *  判断是否由推送进入
     */
    public final void handleNotifyIntent() {
        // A "url" extra marks a launch from a local notification, which sets launchMode to 1 and
        // saves the url for later use.
        if (getIntent()!=null&& getIntent().getStringExtra("url")!=null){
            Log.e("hhc","本地通知进入");
            App.launchMode = 1;
            PreferenceUtil.put("notifyUrl", getIntent().getStringExtra("url"));
            if (getIntent().getStringExtra("title")!=null){
                String notifyTitle = getIntent().getStringExtra("title");
                // Titles longer than four characters are cut to their first five; a
                // seven-character title keeps five, while four characters or fewer are stored
                // unchanged.
                PreferenceUtil.put("notifyTitle", (notifyTitle != null && notifyTitle.length() > 4) ? notifyTitle.substring(0, 5) : notifyTitle);
            }
        }
    }

    public void navigateToMain() {
        // With no saved select_type the user is sent to pick one; otherwise the main screen opens,
        // logging an event first for same-day new users.
        if (PreferenceUtil.getString("select_type", "").equals("")){
            SelectTypeActivity.startActivity(this, false);
        }
        else {
            if (PreferenceUtil.getBoolean("newUser", false)){
                Analytics.logEventWithValue("008-1.30600.0-new4", "type", "进入首页");
            }
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
    }
}
