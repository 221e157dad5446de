/*
 * A home-screen card showing one image whose picture and aspect ratio depend on the current
 * subject, and whose tap opens one of two screens. update stores the parent id and subject, then
 * restyles the card. Four subject names select the exam-paper image in both refreshBackground and
 * onViewClicked. On a tap, those four open paper selection in PracticalExercises mode. Any other
 * subject, including null or empty, gets the case-study image and opens practice in
 * PreExamPressure mode.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vr9.cv62.tvl.ExamPaperSelectActivity;
import com.vr9.cv62.tvl.PracticeActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

public class ViewPracticalExercises extends ConstraintLayout {
    @BindView(R.id.iv_practical_exercises)
    public ImageView iv_practical_exercises;

    /**
     * Both values stay empty until update runs; with an empty subject, the card shows the
     * case-study image and a tap opens practice.
     */
    public String parentId = "";
    public String subject = "";
    public Context context;

    public ViewPracticalExercises(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_practical_exercises, this);
        ButterKnife.bind(this);
    }

    public void update(String parentId, String subject) {
        this.parentId = parentId;
        this.subject = subject;
        refreshBackground();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_practical_exercises})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_practical_exercises:
                // Each name is null-checked, so a null subject falls to the else branch instead of
                // throwing.
                if ((subject != null && subject.equals("工程经济")) || (subject != null && subject.equals("项目管理")) || (subject != null && subject.equals("施工管理")) || (subject != null && subject.equals("法规"))) {
                    ExamPaperSelectActivity.startActivity(context, parentId, "PracticalExercises");
                } else {
                    PracticeActivity.startActivity(context, parentId, "PreExamPressure");
                }
                break;
        }
    }

    /**
     * Returns early while the image field is null, which covers a call made before ButterKnife has
     * bound it.
     */
    public final void refreshBackground() {
        if (iv_practical_exercises == null) return;

        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) iv_practical_exercises.getLayoutParams();
        if ((subject != null && subject.equals("工程经济")) || (subject != null && subject.equals("项目管理")) || (subject != null && subject.equals("施工管理"))) {
            iv_practical_exercises.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_exclusive_sercret_paper));
            // Ratio is width to height: a width of 335 gives a height of 340, while the else
            // branch's 335:386 gives a taller card, 386.
            layoutParams.dimensionRatio = "335:340";
        } else {
            // This subject takes the same image and ratio as the three above, only in a separate
            // branch.
            if (subject != null && subject.equals("法规")) {
                iv_practical_exercises.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_exclusive_sercret_paper));
                layoutParams.dimensionRatio = "335:340";
            } else {
                iv_practical_exercises.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_case_study_questions));
                layoutParams.dimensionRatio = "335:386";
            }
        }
        // Setting the params again requests a layout pass; changing dimensionRatio on the object
        // alone does not resize the view.
        iv_practical_exercises.setLayoutParams(layoutParams);
    }

}
