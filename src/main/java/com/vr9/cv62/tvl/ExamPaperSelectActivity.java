/*
 * Lists the test papers for one parent category and exam type, read from the Realm database and
 * shown through ExamSelectAdapter. initView reads the two intent extras and sets the title from
 * the type. setRecyclerView then queries the stored papers and, when none exist, asks
 * ExamCallbacks to load them, refreshing the adapter on success. The activity also listens on the
 * event bus: code 5 re-runs the same query to pick up newly stored papers, and code 6 closes the
 * screen.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vr9.cv62.tvl.adapter.ExamSelectAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.paper.ExamCallbacks;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperSelectActivity extends BaseActivity {

    @BindView(R.id.rc_exam_paper)
    public RecyclerView rc_exam_paper;

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    public ExamSelectAdapter adapter = null;

    /**
     * Starts empty so the adapter can be built before any query. It is later replaced by the Realm
     * result or by the list the loader hands back.
     */
    public List<TestPager> pagers = new ArrayList<>();

    public String parentId = "";
    public String examType = "";


    /**
     * The extras are stored under ParentID and type, the keys initView reads back.
     */
    public static void startActivity(Context context, String parentId, String type) {
        Intent intent = new Intent(context, ExamPaperSelectActivity.class);
        intent.putExtra("ParentID", parentId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    public final void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new ExamSelectAdapter(this, pagers);
        rc_exam_paper.setLayoutManager(linearLayoutManager);
        rc_exam_paper.setAdapter(adapter);
        RealmQuery realmQuery = realm.where(TestPager.class);
        realmQuery.equalTo("ParentID", parentId);
        // Papers are stored with a type name made of the parent id followed by the exam type. For
        // example, parentId "12" with examType "MustPass" matches ExamTypeName "12MustPass".
        realmQuery.equalTo("ExamTypeName", parentId + examType);
        pagers = realmQuery.findAll();
        if (pagers != null && pagers.size() != 0) {
            Log.e("213134123", "setRecyclerView: " + pagers.size());
            adapter.setPagers(pagers);
            return;
        }
        //本地没有试卷时加载题库
        ExamCallbacks.loadByCategory(realm, parentId, examType, new ExamCallbacks.QuestionPagerCallback() {
            @Override
            public void onPagersLoaded(ArrayList<AnswerBean> answerBeans, ArrayList<TestPager> loadedPagers) {
                pagers = loadedPagers;
            }

            @Override
            public void onError(String message) {
                Log.e("213134123", "onError: " + message);
            }

            @Override
            public void onSuccess() {
                Log.e("213134123", "onError: 2");
                updateAdapter();
            }
        });
    }

    public final void updateAdapter() {
        adapter.setPagers(pagers);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        parentId = getIntent().getStringExtra("ParentID");
        examType = getIntent().getStringExtra("type");
        tv_title.setText(getTitleText());
        setRecyclerView();
        bindClicks();
        createEventBus(event -> {
            // Events can still arrive once finishing has begun; returning early keeps the adapter
            // and Realm from being touched then.
            if (isFinishing()) {
                return;
            }
            // Repeats the query from setRecyclerView. An empty result leaves the adapter's current
            // list in place.
            if (event.getCode() == 5) {
                RealmQuery realmQuery = realm.where(TestPager.class);
                realmQuery.equalTo("ParentID", parentId);
                realmQuery.equalTo("ExamTypeName", parentId + examType);
                pagers = realmQuery.findAll();
                if (pagers != null && pagers.size() != 0) {
                    adapter.setPagers(pagers);
                }
            } else if (event.getCode() == 6) {
                finish();
            }
        });
    }

    public final void bindClicks() {
        addClick(new int[]{R.id.iv_back}, view -> {
            if (isFastClick()) return;
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        });
    }

    /**
     * Maps the exam type key to a display title. Any key not listed, including an empty one, gets
     * the final, general title.
     */
    public final String getTitleText() {
        if (examType.equals("ThroughTrain")) {
            return "直通车";
        } else if (examType.equals("PracticalExercises")) {
            return "独家密卷";
        } else if (examType.equals("CurrentAffAir")) {
            return "智能组卷";
        } else if (examType.equals("MustPass")) {
            return "必过宝";
        } else {
            return "高频考点 强化提升";
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exam_paper_select;
    }
}
