/*
 * Lists the 2018 year-exam papers for one subject in a vertical RecyclerView, or shows a
 * placeholder layout when there are none. startActivity passes the subject id as the ParentID
 * extra. initView must store it in parentId before initRecyclerView, because both the adapter and
 * the Realm query use it. The query matches ExamYearQuestionData rows whose SubjectID equals the
 * lower-cased id and whose Year is 2018. Events with code 3 or 5 re-run that query to refresh the
 * list, and code 6 closes the screen.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vr9.cv62.tvl.adapter.YearExamSelectAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class YearExamSelectActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rc_exam_paper)
    public RecyclerView rc_exam_paper;

    @BindView(R.id.cl_no_error_topic)
    public ConstraintLayout cl_no_error_topic;

    public YearExamSelectAdapter adapter = null;

    public List<ExamYearQuestionData> examList = new ArrayList<>();

    /**
     * Subject id from the launching intent, compared in lower case against SubjectID.
     */
    public String parentId = "";

    public static void startActivity(Context context, String parentID, String type) {
        Intent intent = new Intent(context, YearExamSelectActivity.class);
        intent.putExtra("ParentID", parentID);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_year_exam_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        parentId = getIntent().getStringExtra("ParentID");
        getIntent().getStringExtra("type");
        initRecyclerView();
        initBackClick();
        // Events that arrive while the activity is finishing are ignored, so no query or adapter
        // update runs against a closing screen.
        createEventBus(event -> {
            if (isFinishing())
                return;
            if (event.getCode() == 5 || event.getCode() == 3) {

                RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                query.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));

                query.equalTo("Year", 2018);
                examList = query.findAll();
                // An empty result leaves the current list and placeholder unchanged. Only a
                // non-empty one replaces the adapter data and hides the placeholder.
                if (examList != null && examList.size() != 0) {
                    adapter.setExams(examList);
                    cl_no_error_topic.setVisibility(View.GONE);
                }
            } else if (event.getCode() == 6) {
                finish();
            }

        });
    }

    public final void initBackClick() {
        addClick(new int[]{R.id.iv_back}, view -> {
            // BaseActivity.isFastClick drops rapid repeated taps before finish is reached.
            if (isFastClick())
                return;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        });
    }



    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter starts on the empty ArrayList. The list reference is then replaced by the
        // Realm results, which reach the adapter only through setExams.
        adapter = new YearExamSelectAdapter(this, examList, parentId);
        rc_exam_paper.setLayoutManager(linearLayoutManager);
        rc_exam_paper.setAdapter(adapter);

        RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
        query.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));
        query.equalTo("Year", 2018);
        examList = query.findAll();
        if (examList != null && examList.size() != 0) {
            Log.e("213134123", "setRecyclerView: " + examList.size());
            adapter.setExams(examList);
        } else {
            cl_no_error_topic.setVisibility(View.VISIBLE);
        }
    }

}
