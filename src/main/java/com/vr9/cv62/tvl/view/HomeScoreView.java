/*
 * A home score panel shows the exam count, best and average score for the category, the days left
 * until the exam and the error count for parentId. setData stores both keys and calls refresh.
 * refresh fills the countdown and scores at once from ExamStatistics and then loads the error
 * count through ExamCallbacks. A tap on tv_to_see_error_text opens CollectActivity for the same
 * parentId.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vr9.cv62.tvl.CollectActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.paper.ExamCallbacks;
import app.exam.core.common.util.ExamStatistics;

import java.util.ArrayList;

public class HomeScoreView extends ConstraintLayout {
    @BindView(R.id.tv_exam_number)
    public TextView tv_exam_number;
    @BindView(R.id.tv_score_top)
    public TextView tv_score_top;
    @BindView(R.id.tv_score_average)
    public TextView tv_score_average;
    @BindView(R.id.tv_countdown_day)
    public TextView tv_countdown_day;
    @BindView(R.id.tv_error_text_number)
    public TextView tv_error_text_number;
    @BindView(R.id.tv_to_see_error_text)
    public TextView tv_to_see_error_text;
    //提示信息
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_one)
    public TextView tv_one;
    //天
    @BindView(R.id.tv_unit_day)
    public TextView tv_unit_day;

    public Context context;

    /**
     * Empty until setData or setName; scores are looked up by category and the error list by
     * parentId.
     */
    public String parentId = "";
    public String category = "";
    /**
     * Shared by two callbacks: onAnswersLoaded writes it and onSuccess displays it.
     */
    public int errorCount = 0;

    public HomeScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_score, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    public void updateScores() {
        // Appending an empty string turns the number into text, so setText does not treat it as a
        // string resource id.
        tv_exam_number.setText(ExamStatistics.countOf(category) + "");
        tv_score_top.setText(ExamStatistics.topScoreOf(category) + "");
        tv_score_average.setText(ExamStatistics.averageOf(category) + "");
    }

    public void updateCountdown() {
        // Hides the tip and shows the countdown number with its two labels.
        tv_tips.setVisibility(GONE);
        tv_countdown_day.setVisibility(VISIBLE);
        tv_one.setVisibility(VISIBLE);
        tv_unit_day.setVisibility(VISIBLE);
        tv_countdown_day.setText(ExamStatistics.daysUntilExam() + "");
    }

    public void loadErrorCount() {
        ExamCallbacks.loadTestPointsIfAny(parentId, false, new ExamCallbacks.AnswerListCallback() {
            @Override
            public void onSuccess() {
                // Relies on onAnswersLoaded having run first, otherwise the previous count is
                // shown; the null check skips the update once the binding is cleared.
                if (tv_error_text_number != null) {
                    tv_error_text_number.setText(context.getString(R.string.have_number_error_text, errorCount));
                }
            }

            @Override
            public void onAnswersLoaded(ArrayList<AnswerBean> answers) {
                if (answers != null) {
                    errorCount = answers.size();
                } else {
                    // A null list counts as zero errors.
                    errorCount = 0;
                }
                Log.e("asafsasf", errorCount + "");
            }

            @Override
            public void onError(String msg) {
                // On error the text keeps its last value.
                Log.e("asafsasf", "onError: " + msg);
            }
        });
    }


    public void refresh() {
        updateCountdown();
        updateScores();
        loadErrorCount();
    }

    public void setData(String parentId, String category) {
        this.category = category;
        this.parentId = parentId;
        refresh();
    }


    @OnClick(R.id.tv_to_see_error_text)
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_to_see_error_text) {
            // false is passed here, where HomeModelView's collection entry passes true.
            CollectActivity.startActivity(context, parentId, false);
        }
    }

    /**
     * Changes the category without refreshing; call refresh or updateScores to show its scores.
     */
    public void setName(String category) {
        this.category = category;
    }
}
