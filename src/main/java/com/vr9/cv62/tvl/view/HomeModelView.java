/*
 * A home screen grid of eight image entries opens practice, exam, collection or game screens for
 * the current parentId. setData stores parentId and category, loads the first promotional material
 * from XiaoManUiBean into iv_xiao_main, and sets the current-affairs icon to match the category.
 * onViewClicked routes each click and passes a mode string to the target activity.
 * ProjectTitleChecker decides whether two of the entries open ExamPaperSelectActivity or
 * PracticeActivity. setData should run before any click, so the activities get the real parentId
 * rather than the empty default.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bx.xmsdk.XMSdk;
import com.bx.xmsdk.bean.MaterialBean;
import com.vr9.cv62.tvl.CollectActivity;
import com.vr9.cv62.tvl.ExamPaperSelectActivity;
import com.vr9.cv62.tvl.PracticeActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SmartExerciseActivity;
import com.vr9.cv62.tvl.YearExamSelectActivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.XiaoManUiBean;
import com.vr9.cv62.tvl.xiaoman.GameActivity;

import com.bumptech.glide.Glide;
import app.exam.ProjectTitleChecker;
import app.exam.Analytics;

/**
 * Home grid of entry icons. Each icon opens a screen for the current parentId.
 */
public class HomeModelView extends ConstraintLayout {

    /**
     * Used to start activities, post to the UI thread and load images with Glide; loadMaterial
     * casts it to Activity.
     */
    public Context context;

    @BindView(R.id.iv_smart_exercise)
    public ImageView iv_smart_exercise;

    @BindView(R.id.iv_high_frequency_test_point)
    public ImageView iv_high_frequency_test_point;


    @BindView(R.id.iv_tacking_the_problem)
    public ImageView iv_tacking_the_problem;

    @BindView(R.id.iv_easy_wrong_question)
    public ImageView iv_easy_wrong_question;

    @BindView(R.id.iv_current_affair)
    public ImageView iv_current_affair;

    @BindView(R.id.iv_real_exams)
    public ImageView iv_real_exams;

    @BindView(R.id.iv_my_collect)
    public ImageView iv_my_collect;

    @BindView(R.id.iv_xiao_main)
    public ImageView iv_xiao_main;

    /**
     * These stay empty until setData; updateTitleIcon reads category, and every screen that opens
     * receives parentId.
     */
    public String parentId = "";
    public String category = "";
    //小满
    public MaterialBean material;
    /**
     * Set to true only once a material image path is handed to Glide.
     */
    public boolean materialReady;

    public HomeModelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_select, this);
        // Binds the annotated fields and the click handler through HomeModelView_ViewBinding, so
        // all eight icons must exist in item_home_select.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_smart_exercise, R.id.iv_high_frequency_test_point,
            R.id.iv_tacking_the_problem, R.id.iv_easy_wrong_question,
            R.id.iv_current_affair, R.id.iv_real_exams, R.id.iv_my_collect,
            R.id.iv_xiao_main})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing: repeated fast taps are dropped before
        // any screen opens.
        if (BaseActivity.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_smart_exercise:
                SmartExerciseActivity.startActivity(context, parentId);
                break;
            case R.id.iv_high_frequency_test_point:
                // The same icon opens a paper list or a direct practice session, depending on
                // ProjectTitleChecker.
                if (ProjectTitleChecker.isProjectTitle()) {
                    ExamPaperSelectActivity.startActivity(context, parentId, "HighFrequencyExamPoint");
                } else {
                    PracticeActivity.startActivity(context, parentId, "HighFrequencyExamPoint");
                }
                break;
            case R.id.iv_tacking_the_problem:
                PracticeActivity.startActivity(context, parentId, "TackTheProblem");
                break;
            case R.id.iv_easy_wrong_question:
                PracticeActivity.startActivity(context, parentId, "EasyWrongQuestion");
                break;
            case R.id.iv_current_affair:
                // Without the project-title flag, this entry opens the MustPass practice set,
                // which matches the icon set by updateTitleIcon.
                if (ProjectTitleChecker.isProjectTitle()) {
                    ExamPaperSelectActivity.startActivity(context, parentId, "CurrentAffAir");
                } else {
                    PracticeActivity.startActivity(context, parentId, "MustPass");
                }
                break;
            case R.id.iv_real_exams:
                YearExamSelectActivity.startActivity(context, parentId, "");
                break;
            case R.id.iv_my_collect:
                CollectActivity.startActivity(context, parentId, true);
                break;
            case R.id.iv_xiao_main:
                // The tap is ignored when there is no material list; material itself comes from
                // loadMaterial, so a tap before setData does nothing.
                if (XiaoManUiBean.getInstance() == null || XiaoManUiBean.getInstance().getMaterialBeans() == null || XiaoManUiBean.getInstance().getMaterialBeans().size() == 0) {
                    return;
                }
                if (material != null && material.getPlaceId() != null) {

                    if (PreferenceUtil.getBoolean("newUser", false))
                        Analytics.logEventWithValue("008-1.30600.0-new4", "type", "小满点击");
                    if (PreferenceUtil.getBoolean("newUser", false))
                        Analytics.logEventWithValue("008-1.30600.0-new4", "type", "小满点击");
                    // The click is reported to XMSdk with the place and material ids before the
                    // game screen opens for that place.
                    XMSdk.click(App.getInstance().XM_APPID, material.getPlaceId(), material.placeMaterialId, material.materialId);
                    GameActivity.startActivity(context, material.getPlaceId());
                }
                break;
            default:

        }

    }

    public final void updateTitleIcon() {


        // A null category, or any category other than the four listed, gets the MustPass icon; one
        // of the four keeps the layout's icon, and the null check skips the call once the binding
        // has cleared the field.
        if (category == null || !(category.equals("工程经济")||category.equals("项目管理")||category.equals("施工管理")||category.equals("法规"))) {
            if (iv_current_affair!=null)iv_current_affair.setImageResource(R.mipmap.ic_mast_pass_small);
        }
    }

    public void setData(String parentId, String category) {
        this.parentId = parentId;
        this.category = category;
        // loadMaterial runs first; updateTitleIcon only reads category, which is already set here.
        loadMaterial();
        updateTitleIcon();

    }

    /**
     * 加载小满素材
     */
    public final void loadMaterial() {
        if (XiaoManUiBean.getInstance() == null || XiaoManUiBean.getInstance().getMaterialBeans() == null || XiaoManUiBean.getInstance().getMaterialBeans().size() == 0) {
            // INVISIBLE hides the icon but keeps its space in the layout.
            iv_xiao_main.setVisibility(View.INVISIBLE);
            return;
        }
        if (context == null) return;
        // Only the first material in the list is used.
        material = XiaoManUiBean.getInstance().getMaterialBeans().get(0);
        Log.e("123123131", "XiaoManInit: " + material.toString());
        if (material.materialPath != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    materialReady = true;
                    Glide.with(context).load(material.materialPath).timeout(6000).into(iv_xiao_main);
                }
            });
        }

    }
}
