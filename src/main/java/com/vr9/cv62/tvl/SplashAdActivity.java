/*
 * Shows a splash ad again over the splash layout and closes when the ad hands control back through
 * skipNextPager. It runs only after application init has finished; otherwise it finishes
 * immediately. It passes true for the flag that SplashActivity computes from pro-user or
 * tense-city status. The back button is disabled.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.view.splash.SplashDirtyView;

import app.exam.AdHelper;
import app.exam.ImportFlag;

public class SplashAdActivity extends BaseActivity {
    @BindView(R.id.splash_container) public FrameLayout container;
    @BindView(R.id.splashDirtyView) public SplashDirtyView splashDirtyView;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (!App.getInstance().initFinished) {
            finish();
            return;
        }
        // The overlay view is shown before the ad is requested.
        splashDirtyView.show();
        showSplashAd();
    }

    public final void showSplashAd() {
        AdHelper.showSplashAd(SplashAdActivity.this, container, true, new ImportFlag() {
            @Override
            public void skipNextPager() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {}
}
