/*
 * Shows a RecyclerView list of TitleData rows, each drawn in one of three looks inside the same
 * item layout: a big heading, a mode tile, or an exam point row with done and total counts.
 * onBindViewHolder picks the look from the row's data and hides the two other containers, because
 * held views are reused across rows. Tapping a mode tile opens ExamActivity with categoryId and a
 * mode string chosen by position. Tapping a point row opens SmartExerciseAnswerActivity for that
 * point's ID. setTitles swaps the whole list and redraws every row.
 */
package com.vr9.cv62.tvl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.vr9.cv62.tvl.SmartExerciseAnswerActivity;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.TitleData;

import app.exam.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    public Context context;
    public List<TitleData> titles = new ArrayList<>();
    /**
     * Passed to ExamActivity by mode tiles only; point rows do not use it.
     */
    public String categoryId = "";

    public TitleAdapter(Context context, List<TitleData> titles, String categoryId) {
        this.context = context;
        this.titles = titles;
        this.categoryId = categoryId;
    }

    /**
     * Keeps the given list itself, so later changes made to it outside show only after another
     * notify call.
     */
    public void setTitles(List<TitleData> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or setTitles makes this throw.
        return titles.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base method forwards to the two-argument onBindViewHolder, so every call binds the
        // row fully at least once.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TitleData item = titles.get(position);
        // Heading rows show only csl_big_title and need non-null point data for its text.
        if (item.isBigTitle()) {
            ExamPointTreeData point = item.getExamPointTreeData();
            holder.tv_title_big.setText(point.getTitle());
            holder.csl_model.setVisibility(View.GONE);
            holder.csl_small_title.setVisibility(View.GONE);
            holder.csl_big_title.setVisibility(View.VISIBLE);
        } else {
            holder.csl_big_title.setVisibility(View.GONE);
            // A plain row with no point data is a mode tile, and position alone picks its look:
            // position 0 gets ic_random_check and "RandomSampling", any other position gets
            // ic_fast_exam and "QuickMapping".
            if (item.getExamPointTreeData() == null) {
                holder.csl_model.setVisibility(View.VISIBLE);
                holder.csl_small_title.setVisibility(View.GONE);
                if (position == 0) {
                    holder.csl_model.setBackground(ContextCompat.getDrawable(context,R.mipmap.ic_random_check));
                } else {
                    holder.csl_model.setBackground(ContextCompat.getDrawable(context,R.mipmap.ic_fast_exam));
                }
                // The listener keeps the position from this bind, so the mode it opens follows
                // where the row sat when it was last bound.
                holder.csl_model.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            ExamActivity.startActivity(context, categoryId, "RandomSampling");
                        } else {
                            ExamActivity.startActivity(context, categoryId, "QuickMapping");
                        }
                    }
                });
            } else {
                ExamPointTreeData point = item.getExamPointTreeData();
                String title = AppUtil.removeTitleCode(point.getTitle());
                holder.tv_title.setText(title);
                // Shows done over total, e.g. "7" and "/20" for 7 of 20 questions.
                holder.tv_total_number.setText("/" + point.getQuestionNumber());
                holder.tv_finish_number.setText(point.getDoQuestionNumber() + "");
                // Grey when the value stored under the point ID reads 0 (or is absent) and nothing
                // is done. Otherwise the colour is black when done equals total, e.g. 20 of 20,
                // and orange for anything else, such as 5 of 20 or a stored value with 0 done.
                if (PreferenceUtil.getInt(point.getPointID(), 0) == 0 && point.getDoQuestionNumber() == 0) {
                    holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_a8a8a8_100));
                } else {
                    if (point.getDoQuestionNumber() == point.getQuestionNumber()) {
                        holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_000000_100));
                    } else {
                        holder.tv_finish_number.setTextColor(ContextCompat.getColor(context, R.color.color_fc9400_100));
                    }
                }
                holder.csl_model.setVisibility(View.GONE);
                holder.csl_small_title.setVisibility(View.VISIBLE);
                // A new listener on each bind makes a reused holder open the point of its current
                // row.
                holder.csl_small_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SmartExerciseAnswerActivity.startActivity(context, point.getPointID(),false);
                    }
                });
            }
        }
    }

    /**
     * ButterKnife.bind fills these fields from itemView once, in the constructor; this class never
     * unbinds them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.csl_model)
        public ConstraintLayout csl_model;
        @BindView(R.id.csl_small_title)
        public ConstraintLayout csl_small_title;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_finish_number)
        public TextView tv_finish_number;
        @BindView(R.id.tv_total_number)
        public TextView tv_total_number;
        @BindView(R.id.csl_big_title)
        public ConstraintLayout csl_big_title;
        @BindView(R.id.tv_title_big)
        public TextView tv_title_big;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
