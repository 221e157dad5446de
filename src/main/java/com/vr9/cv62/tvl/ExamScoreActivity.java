/*
 * Shows the result of a finished exam. The score and the number of wrong answers are read from
 * preferences under examScore and examError, defaulting to 0, and written into the text views. The
 * back and finish buttons just close the screen. The review button posts event 6 and opens
 * CollectActivity for the same parent id before closing.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.view.PreExamView;

/**
 * 考试成绩页面
 */
public class ExamScoreActivity extends BaseActivity {

    @BindView(R.id.tv_score)
    public TextView tv_score;

    @BindView(R.id.tv_error)
    public TextView tv_error;

    @BindView(R.id.pev_pre_exam)
    public PreExamView pev_pre_exam;

    @BindView(R.id.iv_push_cw)
    public ConstraintLayout iv_push_cw;

    public String parentId = "";
    public int score;
    public int errorCount;


    /**
     * Finishes the calling activity after starting this one, so going back from the score screen
     * skips the screen that opened it.
     */
    public static void startActivity(Activity activity, String parentId) {
        Intent intent = new Intent(activity, ExamScoreActivity.class);
        intent.putExtra("ParentID", parentId);
        activity.startActivity(intent);
        activity.finish();
    }


    public final void bindClicks() {
        addClick(new int[]{R.id.iv_back, R.id.tv_finish, R.id.iv_push_cw}, view -> {
            if (isFastClick()) return;
            switch (view.getId()) {
                case R.id.iv_back:
                case R.id.tv_finish:
                    finish();
                    break;
                case R.id.iv_push_cw:
                    // Event 6 is the code that makes ExamPaperSelectActivity finish, so the paper
                    // list closes before the collection screen opens.
                    postEventBus(6);
                    CollectActivity.startActivity(this, parentId, false);
                    finish();
                    break;
            }
        });
    }

    public void showScore() {
        tv_score.setText(score + "");
        tv_error.setText("错误题数：" + errorCount + "题");
        // With no wrong answers there is nothing to review, so the review button is hidden.
        // INVISIBLE still keeps its layout space.
        if (errorCount == 0) {
            iv_push_cw.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exam_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        parentId = getIntent().getStringExtra("ParentID");
        pev_pre_exam.setParentID(parentId);
        score= PreferenceUtil.getInt("examScore",0);
        errorCount= PreferenceUtil.getInt("examError",0);
        showScore();
        bindClicks();
    }
}
