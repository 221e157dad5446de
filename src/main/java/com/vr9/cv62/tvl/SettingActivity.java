package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * Settings opened from the home screen's gear: hosts SettingFragment, whose back button finishes
 * this screen.
 */
public class SettingActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new SettingFragment()).commit();
    }
}
