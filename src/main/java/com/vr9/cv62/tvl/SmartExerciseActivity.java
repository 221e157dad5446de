/*
 * Lists the exam-point children of a parent id in a two-column grid, with each tile backed by an
 * ExamPointTreeData row. loadTitleData rebuilds titleList from the repository and a Realm count
 * query, writing corrected question counts back to the database. The adapter and the span lookup
 * both read that list. An event-bus listener reloads the list on code 3 and closes the screen on
 * code 6.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.adapter.TitleAdapter;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.TitleData;

import app.exam.paper.ExamTreeRepository;

import app.db.RealmResults;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SmartExerciseActivity extends BaseActivity {
    @BindView(R.id.title_recyclerview)
    public RecyclerView title_recyclerview;

    /**
     * Taken from the "parentID" extra. The extra must be present, because loadTitleData calls
     * toLowerCase on this value.
     */
    public String parentId = "";

    public TitleAdapter adapter = null;
    /**
     * loadTitleData replaces this with a new list on every load. The span lookup reads the field
     * directly and always sees the latest list, but the adapter must be handed the new instance.
     */
    public List<TitleData> titleList = new ArrayList<>();

    public RealmResults<ExamPointTreeData> examPointList = null;

    public static void startActivity(Context context, String parentId) {
        Intent intent = new Intent(context, SmartExerciseActivity.class);
        intent.putExtra("parentID", parentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_smart_exercise;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before setupRecyclerView because loadTitleData, called from there, uses it.
        parentId = getIntent().getStringExtra("parentID");

        setupRecyclerView();
        setupBackClick();

        createEventBus(event -> {
            // Events that arrive once the activity is finishing are ignored, so no reload touches
            // a closing screen.
            if (isFinishing()) return;
            if (event.getCode() == 3) {
                // loadTitleData swaps in a new list object, so setTitles passes it on; otherwise
                // the adapter would keep showing the old list.
                loadTitleData();
                adapter.setTitles(titleList);
            } else if (event.getCode() == 6) {
                finish();
            }
        });
    }

    public final void setupRecyclerView() {
        // Data is loaded before the adapter is built, because the adapter's constructor receives
        // titleList.
        loadTitleData();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        title_recyclerview.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new TitleAdapter(this, titleList, parentId);
        title_recyclerview.setAdapter(adapter);

        // A big title spans both columns and any other entry one. Every entry built in
        // loadTitleData sets bigTitle false, so each takes one cell; for example, 5 entries give
        // rows of 2, 2 and 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return titleList.get(position).isBigTitle() ? 2 : 1;
            }
        });
    }

    public final void setupBackClick() {
        addClick(new int[]{R.id.iv_back}, view -> {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();  //结束  finish()
                    break;
            }
        });
    }

    public final void loadTitleData() {
        titleList = new ArrayList<>();

        // These two entries carry no exam-point data. They are added only for four specific stored
        // title values, where they fill the first grid row ahead of the real items.
        TitleData firstPlaceholder = new TitleData();
        firstPlaceholder.setBigTitle(false);

        TitleData secondPlaceholder = new TitleData();
        secondPlaceholder.setBigTitle(false);

        if (PreferenceUtil.getString("title", "").equals("工程经济") ||
                PreferenceUtil.getString("title", "").equals("项目管理") || PreferenceUtil.getString("title", "").equals("法规")||
                PreferenceUtil.getString("title", "").equals("施工管理")) {
            titleList.add(firstPlaceholder);
            titleList.add(secondPlaceholder);
        }


        Log.e("32131131", "getListData: " + parentId.toLowerCase(Locale.ROOT));
        examPointList = ExamTreeRepository.getPointTreesByParent(parentId.toLowerCase(Locale.ROOT));

        // A null or empty result leaves only the placeholders, if any, in the list.
        if (examPointList != null && examPointList.size() != 0)
            for (ExamPointTreeData data : examPointList) {
                // Counts the rows in this chapter that are not exam questions: ChapterID matches
                // the point id and IsExamQuestion equals 0.
                RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                query.equalTo("ChapterID", data.getPointID());
                query.equalTo("IsExamQuestion", Integer.valueOf(0));
                OrderedRealmCollectionImpl<TestPointQuestionData> dataList = query.findAll();
                Log.e("3213421", "getListData: " + dataList.size());

                // keep the stored question count in sync with the practice questions found
                if (dataList.size() != 0 && dataList.size() != data.getQuestionNumber()) {
                    // Each changed point is written in its own transaction. A count of zero is
                    // never stored: with 10 stored and 12 found the value becomes 12, but with 0
                    // found it stays 10.
                    realm.beginTransaction();
                    data.setQuestionNumber(dataList.size());
                    realm.commitTransaction();
                }

                TitleData title = new TitleData();
                title.setBigTitle(false);
                title.setExamPointTreeData(data);

                titleList.add(title);
            }
    }
}
