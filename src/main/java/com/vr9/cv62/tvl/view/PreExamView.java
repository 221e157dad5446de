/*
 * A compound view that inflates a two-button layout and sends each tap to a different screen,
 * passing along the parent id its host set. ButterKnife routes both buttons to onViewClicked,
 * where a shared fast-click check drops rapid repeat taps. When the view sits inside
 * ExamScoreActivity, that activity posts event 6 and finishes before the next screen starts, so
 * the score screen is not left on the back stack.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vr9.cv62.tvl.ExamPaperSelectActivity;
import com.vr9.cv62.tvl.ExamScoreActivity;
import com.vr9.cv62.tvl.PracticeActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

public class PreExamView extends ConstraintLayout {

    public Context context;
    /**
     * Stays empty until setParentID is called, and is passed unchanged to whichever screen a tap
     * opens.
     */
    public String parentID = "";

    public PreExamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_pre_exam, this);
        // Must follow the inflate, since the bound ids live in the inflated children.
        ButterKnife.bind(this);
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    @OnClick({R.id.iv_pre_exam_pressure, R.id.iv_through_train})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_pre_exam_pressure:
                if (context instanceof ExamScoreActivity) {
                    ((ExamScoreActivity) context).postEventBus(6);
                    ((ExamScoreActivity) context).finish();
                }
                // Runs in every host; only the event post and finish above depend on the host
                // being ExamScoreActivity.
                PracticeActivity.startActivity(context, parentID, "PreExamPressure");
                break;
            case R.id.iv_through_train:
                if (context instanceof ExamScoreActivity) {
                    ((ExamScoreActivity) context).postEventBus(6);
                    ((ExamScoreActivity) context).finish();
                }
                ExamPaperSelectActivity.startActivity(context, parentID, "MustPass");
                break;
        }
    }
}
