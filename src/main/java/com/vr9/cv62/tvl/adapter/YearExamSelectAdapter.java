/*
 * Lists past exam papers in a RecyclerView, one card per ExamYearQuestionData, drawn in one of two
 * styles chosen by ProjectTitleChecker.isProjectTitle(). In the project style a card shows either
 * not started or the paper's score. In the other style it shows done and total question counts,
 * where the total is counted from the database on first bind and then cached in preferences per
 * paper ID. Tapping a card opens YearExamActivity or SmartExerciseAnswerActivity for the paper, by
 * the same check, unless BaseActivity.isFastClick() drops the tap.
 */
package com.vr9.cv62.tvl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SmartExerciseAnswerActivity;
import com.vr9.cv62.tvl.YearExamActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import app.exam.ProjectTitleChecker;

import app.db.Realm;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class YearExamSelectAdapter extends RecyclerView.Adapter<YearExamSelectAdapter.ViewHolder> {
    public Context context;
    public List<ExamYearQuestionData> exams = new ArrayList<>();
    /**
     * Passed only to YearExamActivity when a card is tapped.
     */
    public String categoryId = "";

    public YearExamSelectAdapter(Context context, List<ExamYearQuestionData> exams, String categoryId) {
        this.context = context;
        this.exams = exams;
        this.categoryId = categoryId;
    }

    /**
     * Keeps the list reference itself and redraws every card; a null list makes getItemCount
     * throw.
     */
    public void setExams(List<ExamYearQuestionData> exams) {
        this.exams = exams;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_year_exam_paper_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ExamYearQuestionData currentExam = exams.get(position);
        // Removes the literal "（部分）" wherever it appears. A null title leaves tv_title with
        // whatever text the holder's previous bind set.
        if (currentExam.getTitle() != null) {
            holder.tv_title.setText(currentExam.getTitle().replace("（部分）", ""));
        }
        if (ProjectTitleChecker.isProjectTitle()) {
            // Not started means a score of 0 and no true flag stored under the paper ID plus "1".
            // A score of 0 with that flag set still shows as started, with score "0".
            if (currentExam.getCurrentScore() == 0 && !PreferenceUtil.getBoolean(currentExam.getCurrentID() + "1", false)) {
                holder.tv_un_start.setVisibility(View.VISIBLE);
                holder.tv_score.setVisibility(View.GONE);
                holder.tv_higher_score.setVisibility(View.GONE);
                holder.tv_score_unit.setVisibility(View.GONE);
                holder.iv_to_see.setVisibility(View.GONE);
                holder.iv_to_see.setImageResource(R.mipmap.ic_go_to_exam);
                holder.csl_main.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_practical_exercises_select_none));
            } else {
                holder.tv_un_start.setVisibility(View.GONE);
                holder.tv_score.setVisibility(View.VISIBLE);
                holder.tv_score_unit.setVisibility(View.VISIBLE);
                holder.iv_to_see.setVisibility(View.VISIBLE);
                holder.iv_to_see.setImageResource(R.mipmap.ic_restart_exam);
                holder.tv_score.setText(currentExam.getCurrentScore() + "");
                holder.tv_higher_score.setVisibility(View.VISIBLE);
                holder.csl_main.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_practical_exercises_finish));
            }
        } else {
            // questionCount starts as the size of the result matched on "ChapterID" for this paper's ID.
            RealmQuery query = Realm.getDefaultInstance().where(TestPointQuestionData.class);
            query.equalTo("ChapterID", currentExam.getCurrentID());
            OrderedRealmCollectionImpl questionData = query.findAll();
            // questionCount is the live count; the cache may replace it just below.
            int questionCount = questionData.size();
            // On first bind the count is stored under "YearExamSelectAdapter" plus the ID. Later
            // binds take both the total text and questionCount from that stored number. A stored 0 reads
            // as absent, so an empty result is counted and stored again on every bind.
            if (PreferenceUtil.getInt("YearExamSelectAdapter" + currentExam.getCurrentID(), 0) == 0) {
                // The total uses two leading spaces and the suffix "题", e.g. 15 questions shows "
                // /15题".
                holder.tv_total_number.setText("  /" + questionData.size() + "题");
                PreferenceUtil.put("YearExamSelectAdapter" + currentExam.getCurrentID(), questionCount);
            } else {
                questionCount = PreferenceUtil.getInt("YearExamSelectAdapter" + currentExam.getCurrentID(), 0);
                holder.tv_total_number.setText("  /" + PreferenceUtil.getInt("YearExamSelectAdapter" + currentExam.getCurrentID(), 0) + "题");
            }
            holder.tv_finish_number.setVisibility(View.VISIBLE);
            holder.tv_total_number.setVisibility(View.VISIBLE);
            // Same not-started test as the project style. Such cards rebuild the total text from
            // the live query size, not from the cached count, and add the "去练习>" hint.
            if (!PreferenceUtil.getBoolean(currentExam.getCurrentID() + "1", false) && currentExam.getCurrentScore() == 0) {
                holder.tv_total_number.setText("  /" + questionData.size() + "题        去练习>");
                holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_c40d0d_100));
                holder.csl_main.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_practical_exercises_select_none2));
            } else {
                // A paper is finished when its score equals questionCount, e.g. 15 of 15. Any other value
                // shows as in progress.
                if (currentExam.getCurrentScore() == questionCount) {
                    holder.csl_main.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_practical_exercises_finish2));
                    holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_f9481d_100));
                } else {
                    holder.csl_main.setBackground(ContextCompat.getDrawable(context, R.mipmap.bg_practical_exercises_doing));
                    holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_fc9400_100));
                }
            }
            // The score is shown as the done count. The project-only views are hidden so that only
            // the count views remain on a reused holder.
            holder.tv_finish_number.setText(currentExam.getCurrentScore() + "");
            holder.iv_to_see.setVisibility(View.GONE);
            holder.tv_un_start.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.GONE);
            holder.tv_score_unit.setVisibility(View.GONE);
            holder.tv_higher_score.setVisibility(View.GONE);
        }

        // A new listener on each bind captures currentExam, so a reused holder opens the paper it
        // currently shows.
        holder.csl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseActivity.isFastClick() rejects return before any screen opens.
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // The style is checked again at tap time rather than taken from the bind.
                if (ProjectTitleChecker.isProjectTitle()) {
                    YearExamActivity.startActivity(context, currentExam.getCurrentID(), categoryId);
                } else {
                    SmartExerciseAnswerActivity.startActivity(context, currentExam.getCurrentID(), true);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these nine fields from itemView in the constructor; this class never
     * unbinds them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.csl_main)
        public ConstraintLayout csl_main;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_score)
        public TextView tv_score;
        @BindView(R.id.tv_score_unit)
        public TextView tv_score_unit;
        @BindView(R.id.iv_to_see)
        public ImageView iv_to_see;
        @BindView(R.id.tv_un_start)
        public TextView tv_un_start;
        @BindView(R.id.tv_finish_number)
        public TextView tv_finish_number;
        @BindView(R.id.tv_total_number)
        public TextView tv_total_number;
        @BindView(R.id.tv_higher_score)
        public TextView tv_higher_score;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
