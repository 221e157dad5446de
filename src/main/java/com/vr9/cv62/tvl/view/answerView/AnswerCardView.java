package com.vr9.cv62.tvl.view.answerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.paper.QuestionDbHelper;
import app.ui.answer.AnswerAdapter;

import java.util.ArrayList;

/**
 * 答题卡：横向翻页的题目列表，一页一题（AnswerAdapter / QuizViewHolder）。
 */
public class AnswerCardView extends RecyclerView {

    public AnswerAdapter adapter;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public AnswerCardListener listener;
    public int currentItem = 0;
    public boolean swipeEnabled;
    public boolean examMode;

    public AnswerCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return swipeEnabled;
            }
        });
        snapHelper.attachToRecyclerView(this);
        adapter = new AnswerAdapter(context);
        setAdapter(adapter);
        // A page turned by a finger is reported once the snap settles.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && snapHelper.findSnapView(getLayoutManager()) != null) {
                    selectPage(getLayoutManager().getPosition(snapHelper.findSnapView(getLayoutManager())));
                }
            }
        });
    }

    /**
     * showAnswer, showCorrect and multiSelect go to AnswerAdapter as they are. readOnly and
     * examMode both make a tap only select; in exam mode nextPage and submitAnswer record the
     * choice. swipeEnabled lets a finger turn the page, otherwise only the calls below do. The
     * list is kept, not copied.
     */
    public void setup(boolean showAnswer, boolean showCorrect, boolean multiSelect, boolean readOnly, boolean swipeEnabled, boolean examMode,
                      ArrayList<AnswerBean> answers, AnswerCardListener listener) {
        this.swipeEnabled = swipeEnabled;
        this.examMode = examMode;
        this.listener = listener;
        currentItem = 0;
        adapter.setData(showAnswer, showCorrect, multiSelect, readOnly || examMode, answers, new AnswerAdapter.AnswerActionListener() {
            @Override
            public void onAnswerSelected(AnswerBean bean, boolean correct) {
                listener.onAnswer(bean, correct);
            }

            @Override
            public void onCheckChanged(boolean checked) {
                listener.onOptionSelected(checked);
            }
        });
        scrollToPosition(0);
    }

    public void nextPage() {
        if (examMode) {
            submitAnswer(currentItem);
        }
        setCurrentItem(currentItem + 1);
    }

    public void previousPage() {
        setCurrentItem(currentItem - 1);
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= adapter.getItemCount()) return;
        scrollToPosition(item);
        selectPage(item);
    }

    /**
     * Records the choice made on page index as its answer and reports it through onAnswer. A page
     * already answered or with nothing chosen is left as it is.
     */
    public void submitAnswer(int index) {
        if (index < 0 || index >= adapter.getItemCount()) return;
        AnswerBean answer = adapter.answers.get(index);
        boolean chosen = false;
        for (boolean b : answer.getCurrentAnswer()) {
            chosen |= b;
        }
        if (answer.isAnswer() || !chosen) return;
        answer.setAnswerResult(answer.getCurrentAnswer());
        answer.setAnswer(true);
        adapter.notifyItemChanged(index);
        listener.onAnswer(answer, QuestionDbHelper.isAnswerCorrect(answer));
    }

    /**
     * Drops the question from the list and reports the page now shown (0 once the list is empty).
     */
    public void removeQuestion(String currentId) {
        adapter.removeAnswer(currentId);
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
        scrollToPosition(currentItem);
        listener.onPageSelected(currentItem);
    }

    public void selectPage(int item) {
        if (item == currentItem) return;
        currentItem = item;
        listener.onPageSelected(item);
    }

    public interface AnswerCardListener {
        /** Whether the current page now has a choice (always true after a recorded answer). */
        void onOptionSelected(boolean selected);

        void onPageSelected(int position);

        void onAnswer(AnswerBean answer, boolean correct);
    }
}
