/*
 * Shows exam papers as list rows and opens ExamActivity for the tapped paper. Each row is drawn
 * either in a not-started state or in a finished state with its score. pagers is held by reference
 * and replaced wholesale through setPagers, which redraws every row. onBindViewHolder picks the
 * state for each paper and chooses the row background through the two background helpers, which
 * look only at whether the exam name contains 模拟考试.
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
import com.vr9.cv62.tvl.ExamActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.TestPager;

import java.util.ArrayList;
import java.util.List;

public class ExamSelectAdapter extends RecyclerView.Adapter<ExamSelectAdapter.ViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder. The constructor and setPagers keep
     * the caller's list itself rather than a copy.
     */
    public List<TestPager> pagers = new ArrayList<>();

    public Context context;

    public ExamSelectAdapter(Context context, List<TestPager> pagers) {
        this.context = context;
        this.pagers = pagers;
    }

    public void setPagers(List<TestPager> pagers) {
        this.pagers = pagers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pagers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_paper_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestPager pager = pagers.get(position);
        if (pager.getExamName() != null) {
            holder.tv_title.setText(pager.getExamName());
        }

        // A paper counts as not started only when its score is 0 and no true flag is stored under
        // the key parentID plus exam name. For example, a score of 0 with that flag set still
        // shows the finished state with the text 0.
        if (pager.getScore() == 0 && !PreferenceUtil.getBoolean(pager.getParentID() + pager.getExamName(), false)) {
            // Each branch sets the visibility of every score view because holders are recycled and
            // would otherwise keep the other state's settings.
            holder.tv_un_start.setVisibility(View.VISIBLE);
            holder.tv_score.setVisibility(View.GONE);
            holder.iv_to_see.setVisibility(View.GONE);
            holder.tv_higher_score.setVisibility(View.GONE);
            holder.tv_score_unit.setVisibility(View.GONE);
            holder.iv_to_see.setImageResource(R.mipmap.ic_go_to_exam);
            holder.csl_main.setBackground(ContextCompat.getDrawable(context, getNoneBackgroundRes(pager.getExamName())));
        } else {
            holder.tv_un_start.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.tv_score_unit.setVisibility(View.VISIBLE);
            holder.iv_to_see.setVisibility(View.VISIBLE);
            holder.iv_to_see.setImageResource(R.mipmap.ic_restart_exam);
            // Concatenating with an empty string turns the score into its decimal text.
            holder.tv_score.setText(pager.getScore()+"");
            holder.tv_higher_score.setVisibility(View.VISIBLE);
            holder.csl_main.setBackground(ContextCompat.getDrawable(context, getFinishBackgroundRes(pager.getExamName())));
        }

        // The listener captures the pager bound here, so a tap launches ExamActivity with that
        // paper's parent id and name; rebinding the holder replaces the listener.
        holder.csl_main.setOnClickListener(view -> {
            if (BaseActivity.isFastClick())
                return;
            ExamActivity.startActivity(context, pager.getParentID(), pager.getExamName());
        });
    }

    /**
     * Names containing "模拟考试" get the practical-exercise artwork and all others, a null name
     * included, get the high-frequency artwork.
     */
    public final int getFinishBackgroundRes(String examName) {
        if (examName != null && examName.contains("模拟考试")) {
            return R.mipmap.bg_practical_exercises_finish;
        }
        return R.mipmap.bg_high_frequence_select_finish;
    }

    /**
     * Mirrors getFinishBackgroundRes for the not-started artwork, with the same name test and null
     * handling.
     */
    public final int getNoneBackgroundRes(String examName) {
        if (examName != null && examName.contains("模拟考试")) {
            return R.mipmap.bg_practical_exercises_select_none;
        }
        return R.mipmap.bg_high_frequence_select_none;
    }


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

        @BindView(R.id.tv_higher_score)
        public TextView tv_higher_score;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the seven @BindView fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

}
