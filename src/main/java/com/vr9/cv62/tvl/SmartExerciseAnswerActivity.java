package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.paper.ExamCallbacks;
import app.exam.paper.QuestionRepository;

/**
 * Questions of one test point (isExamQuestion false) or one past paper (true). The furthest
 * question answered is stored as the point's or paper's progress, and event 3 tells the lists to
 * reload it. Moving forward past the furthest question reached opens the unlock dialog.
 * The screen itself (views, answer card, favourites, unlock) is PracticeActivity's.
 */
public class SmartExerciseAnswerActivity extends PracticeActivity {
    private String id = "";
    private boolean isExamQuestion = false;

    /**
     * initView reads "id" and "isExamQuestion" back under these same keys.
     */
    public static void startActivity(Context context, String id, boolean isExamQuestion) {
        Intent intent = new Intent(context, SmartExerciseAnswerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isExamQuestion", isExamQuestion);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        isExamQuestion = getIntent().getBooleanExtra("isExamQuestion", false);
        super.initView(savedInstanceState);
    }

    /**
     * Loading again gives the questions unanswered, shown from the first one.
     */
    @Override
    protected void loadAnswers(ExamCallbacks.AnswerListCallback callback) {
        ExamCallbacks.loadTestPoints(id, isExamQuestion, callback);
    }

    @Override
    protected void afterAnswer(AnswerBean answer) {
        // Progress is the number of the question just answered: the preference under the id
        // (which TitleAdapter also reads) takes it as it is, while updateScore keeps the furthest
        // (its stored value only rises). Event 3 makes SmartExerciseActivity and
        // YearExamSelectActivity reload it.
        int done = answerList.indexOf(answer) + 1;
        PreferenceUtil.put(id, done);
        QuestionRepository.updateScore(isExamQuestion, id, done, new QuestionRepository.SimpleCallback() {
            @Override
            public void onSuccess() {
                postEventBus(3, currentIndex);
            }

            @Override
            public void onError(String error) {
                Log.i("SmartExerciseAnswer", "onError: " + error);
            }
        });
    }
}
