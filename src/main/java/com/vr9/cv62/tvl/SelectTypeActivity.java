/*
 * Lets the user pick one of two types and one of two years, saves the choice in preferences under
 * select_type and select_year, and then opens MainActivity. When a type has been saved before,
 * initView pre-checks the options from preferences; otherwise the first option of each pair starts
 * checked. Each option's callback sets a flag and unchecks its partner, so each pair acts like a
 * radio group. The start view writes the flags, finishes any running MainActivity and starts a new
 * one. The skip view either saves default choices or just closes.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import app.exam.Analytics;
import com.vr9.cv62.tvl.view.SelectTypeView;

import com.blankj.utilcode.util.ActivityUtils;

public class SelectTypeActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.stv_option_1)
    public SelectTypeView stv_option_1;

    @BindView(R.id.stv_option_2)
    public SelectTypeView stv_option_2;

    @BindView(R.id.stv_option_3)
    public SelectTypeView stv_option_3;

    @BindView(R.id.stv_option_4)
    public SelectTypeView stv_option_4;

    @BindView(R.id.tv_skip)
    public TextView tv_skip;

    /**
     * True when the first type option is selected. The start handler maps true to the first stored
     * type string and false to the second.
     */
    public boolean firstOptionChecked = true;
    /**
     * Same rule for the year pair: true stores the value tied to option 3, false the value tied to
     * option 4.
     */
    public boolean thisYearChecked = true;
    /**
     * Read from the "isMain" extra. When true, the skip view shows the cancel text, so pressing it
     * only closes this screen.
     */
    public boolean isMainEntry = false;
    /**
     * Set in the start handler when a MainActivity was found and finished. In that case it
     * suppresses the new-user analytics event.
     */
    public boolean mainActivityOpened = false;

    /**
     * Passes isMain as an extra; initView reads it back with false as the default.
     */
    public static void startActivity(Context context, boolean isMain) {
        Intent intent = new Intent(context, SelectTypeActivity.class);
        intent.putExtra("isMain", isMain);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        isMainEntry = getIntent().getBooleanExtra("isMain", false);
        // The skip handler compares tv_skip's text with R.string.skip, so the label set here
        // decides which branch of that handler runs.
        if (isMainEntry) {
            tv_skip.setText(getString(R.string.cancle));
        } else {
            tv_skip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        // An empty stored select_type means no choice has been saved. The first option of each
        // pair starts checked, and the flags keep their true defaults.
        if (PreferenceUtil.getString("select_type", "").equals("")){
            //注册选项选项
            stv_option_1.bindData(getString(R.string.first_class_constructor), 0, true, () -> {
                // Each callback sets the flag for its pair and unchecks the other option in the
                // same pair. The start handler writes these flags, not the views' checked state.
                firstOptionChecked = true;
                //选中一注
                stv_option_2.setChecked(false);
            });
            stv_option_2.bindData(getString(R.string.second_class_constructor), 0, false, () -> {
                firstOptionChecked = false;
                stv_option_1.setChecked(false);
            });
            stv_option_3.bindData(getString(R.string.this_year), 1, true, () -> {
                thisYearChecked = true;
                stv_option_4.setChecked(false);
            });
            stv_option_4.bindData(getString(R.string.next_year), 1, false, () -> {
                thisYearChecked = false;
                stv_option_3.setChecked(false);
            });
        }else {
            // A saved type exists, so skip becomes cancel even when isMain is false. Pressing it
            // then leaves the saved values unchanged.
            tv_skip.setText(getString(R.string.cancle));
            //注册选项选项
            firstOptionChecked = PreferenceUtil.getString("select_type", "").equals("E9FD5AA8-48A8-406D-BFC6-5728A9C6A131");
            stv_option_1.bindData(getString(R.string.first_class_constructor), 0, PreferenceUtil.getString("select_type", "").equals("E9FD5AA8-48A8-406D-BFC6-5728A9C6A131"), () -> {
                firstOptionChecked = true;
                //选中一注
                stv_option_2.setChecked(false);
            });
            stv_option_2.bindData(getString(R.string.second_class_constructor), 0, PreferenceUtil.getString("select_type", "").equals("063E902C-2BA2-4D5A-A227-BAA6847E8845"), () -> {
                firstOptionChecked = false;
                stv_option_1.setChecked(false);
            });
            // Same rule for the year: any stored year other than option 3's value leaves the flag
            // false. With the default 0, neither year view starts checked.
            thisYearChecked = PreferenceUtil.getInt("select_year", 0) == 2022;
            stv_option_3.bindData(getString(R.string.this_year), 1, PreferenceUtil.getInt("select_year", 0) == 2022, () -> {
                thisYearChecked = true;
                stv_option_4.setChecked(false);
            });
            stv_option_4.bindData(getString(R.string.next_year), 1, PreferenceUtil.getInt("select_year", 0) == 2023, () -> {
                thisYearChecked = false;
                stv_option_3.setChecked(false);
            });

        }
        addClick(new int[]{R.id.tv_start, R.id.tv_skip}, view -> {
            // isFastClick drops rapid repeat taps that could otherwise open MainActivity twice.
            if (isFastClick()) return;
            switch (view.getId()) {
                case R.id.tv_skip:
                    // Defaults are written and MainActivity is opened only while the label still
                    // reads as skip, meaning isMain is false and nothing was saved. With the
                    // cancel label the screen simply finishes.
                    if (tv_skip.getText().toString().equals(getString(R.string.skip))) {
                        if(PreferenceUtil.getBoolean("newUser",false)){
                            Analytics.logEventWithValue("008-1.30600.0-new4","type","进入首页");
                        }
                        // The defaults written here are the same values the first option of each
                        // pair maps to.
                        PreferenceUtil.put("select_type", "E9FD5AA8-48A8-406D-BFC6-5728A9C6A131");
                        PreferenceUtil.put("select_year",  2022);
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                    break;
                case R.id.tv_start:
                    // The flags map back to the exact strings and year values that initView
                    // compares against, so reopening this screen restores the choice.
                    PreferenceUtil.put("select_type", !firstOptionChecked ? "063E902C-2BA2-4D5A-A227-BAA6847E8845" :"E9FD5AA8-48A8-406D-BFC6-5728A9C6A131");
                    PreferenceUtil.put("select_year", !thisYearChecked ? 2023 :  2022);
                    // Every MainActivity on the activity stack is finished and
                    // App.mainActivityState is set to 2, so only the instance started below
                    // remains.
                    for (Activity activity : ActivityUtils.getActivityList()) {
                        if (activity instanceof MainActivity) {
                            activity.finish();
                            App.mainActivityState = 2;
                            mainActivityOpened = true;
                        }
                    }
                    // The new-user event is logged only when no MainActivity was replaced and the
                    // newUser preference is true.
                    if(!mainActivityOpened && PreferenceUtil.getBoolean("newUser",false)){
                        Analytics.logEventWithValue("008-1.30600.0-new4","type","进入首页");
                    }
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    break;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_type;
    }
}
