package com.vr9.cv62.tvl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import app.particle.burst.ParticleBurst;

import app.exam.AppUtil;
import app.exam.ExamDialogs;
import app.exam.paper.ExamCallbacks;
import app.exam.paper.QuestionDbHelper;
import app.exam.paper.QuestionRepository;
import app.exam.paper.RewardListener;

import java.util.ArrayList;

/**
 * Practice set of one type (PreExamPressure, MustPass, EasyWrongQuestion, TackTheProblem,
 * HighFrequencyExamPoint) for one parent id. The set is stored on the first visit and replayed on
 * the next. Moving forward past the furthest question reached opens the unlock dialog.
 * SmartExerciseAnswerActivity is this screen with its own loader (loadAnswers) and afterAnswer.
 */
public class PracticeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.iv_screen)
    ImageView iv_screen;
    @BindView(R.id.tv_tm_pos)
    TextView tv_tm_pos;
    @BindView(R.id.tv_tm_num)
    TextView tv_tm_num;
    @BindView(R.id.tv_down)
    TextView tv_down;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.answerCardView)
    AnswerCardView answerCardView;
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.tv_again)
    TextView tv_again;
    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindView(R.id.iv_banner_close)
    ImageView iv_banner_close;
    @BindView(R.id.ban_click)
    ConstraintLayout ban_click;
    @BindView(R.id.cl_show_ad_over_tips)
    ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;

    ArrayList<AnswerBean> answerList;

    private String parentId = "";
    private String type = "";

    int currentIndex;

    /**
     * initView reads "parentID" and "type" back under these same keys.
     */
    public static void startActivity(Context context, String parentId, String type) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("parentID", parentId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_down, R.id.tv_up, R.id.tv_again, R.id.cl_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_down:
                answerCardView.nextPage();
                break;
            case R.id.tv_up:
                answerCardView.previousPage();
                break;
            case R.id.tv_again:
                // Loading again gives fresh, unanswered questions (of the same stored set for a
                // practice type), shown from the first one.
                loadQuestions();
                break;
            case R.id.cl_collect:
                if (answerList == null || currentIndex >= answerList.size()) return;
                AnswerBean answer = answerList.get(currentIndex);
                boolean collect = !QuestionDbHelper.isCollected(answer.getCurrentID());
                QuestionRepository.setCollectFlag(answer.getCurrentID(), collect, answer.getIsExamQuestion(),
                        new QuestionRepository.SimpleCallback() {
                            @Override
                            public void onSuccess() {
                                if (tv_collect == null) return;
                                tv_collect.setText(collect ? "已收藏" : "收藏");
                                AppUtil.showToast(PracticeActivity.this, collect ? "已加入收藏" : "已取消收藏");
                            }

                            @Override
                            public void onError(String message) {
                                Log.i("PracticeActivity", "onError: " + message);
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_practice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        parentId = getIntent().getStringExtra("parentID");
        type = getIntent().getStringExtra("type");
        loadQuestions();
    }

    /**
     * The bottom bar stays hidden until the questions are shown; an empty list or an error leaves
     * it hidden.
     */
    private void loadQuestions() {
        cl_bottom.setVisibility(View.INVISIBLE);
        loadAnswers(new ExamCallbacks.AnswerListCallback() {
            @Override
            public void onAnswersLoaded(ArrayList<AnswerBean> answers) {
                answerList = answers;
            }

            @Override
            public void onError(String errorMessage) {
                Log.i("PracticeActivity", "onError: " + errorMessage);
            }

            @Override
            public void onSuccess() {
                if (answerList != null && answerList.size() != 0) setupCards();
            }
        });
    }

    /**
     * The stored practice set of the type for the parent id.
     */
    protected void loadAnswers(ExamCallbacks.AnswerListCallback callback) {
        ExamCallbacks.loadExamQuestions(realm, parentId, type, callback);
    }

    /**
     * Runs after each answer is counted and a wrong one is handed to the wrong-question book; a
     * practice set records nothing more.
     */
    protected void afterAnswer(AnswerBean answer) {
    }

    /**
     * maxReachedIndex is the furthest page index passed so far; starting over keeps it, so pages
     * already unlocked stay so. lastPageIndex tells forward moves from backward ones.
     */
    private int maxReachedIndex = 0;
    private int lastPageIndex;

    private void setupCards() {
        if (tv_tm_num == null) return;
        cl_bottom.setVisibility(View.VISIBLE);
        tv_tm_num.setText(String.valueOf(answerList.size()));
        answerCardView.setup(true, true, true, false, true, false, answerList, new AnswerCardView.AnswerCardListener() {
            @Override
            public void onOptionSelected(boolean selected) {
            }

            @Override
            public void onAnswer(AnswerBean answer, boolean isRight) {
                PreferenceUtil.put("userNum", PreferenceUtil.getInt("userNum", 0) + 1);
                // A wrong answer goes to the wrong-question book. The result is only logged.
                if (!isRight) {
                    QuestionRepository.setErrorFlag(answer.getCurrentID(), true, answer.getIsExamQuestion(), new QuestionRepository.SimpleCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(String error) {
                            Log.i("PracticeActivity", "onError: " + error);
                        }
                    });
                }
                afterAnswer(answer);
            }

            @Override
            public void onPageSelected(int position) {
                if (tv_tm_pos == null) return;
                boolean forward = position > lastPageIndex;
                lastPageIndex = position;
                showPage(position);
                // Moving forward past the furthest question reached so far opens the unlock dialog.
                if (maxReachedIndex < position && forward) {
                    ExamDialogs.showUnlockDialog(PracticeActivity.this, new ExamDialogs.UnlockCallback() {
                        @Override
                        public void onDialogReady() {
                        }

                        @Override
                        public void onUnlockResult(boolean ok) {
                            maxReachedIndex = position;
                            if (ok) {
                                showRewardAd(() -> {
                                });
                            }
                        }

                        @Override
                        public void onCloseResult(boolean isCancel) {
                            // Closing steps back one page; a backward move does not reopen it.
                            answerCardView.previousPage();
                        }
                    });
                } else if (maxReachedIndex < position) {
                    maxReachedIndex = position;
                }
            }
        });
        lastPageIndex = 0;
        showPage(0);
    }

    /**
     * Position label, page buttons (up hidden on the first page, down on the last) and the
     * favourite label of the question shown.
     */
    private void showPage(int position) {
        currentIndex = position;
        tv_tm_pos.setText(String.valueOf(position + 1));
        tv_up.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        tv_down.setVisibility(position >= answerList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        tv_collect.setText(QuestionDbHelper.isCollected(answerList.get(position).getCurrentID()) ? "已收藏" : "收藏");
    }

    /**
     * The home card's wrong-question count follows (event 4), as after an exam.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        postEventBus(4);
    }

    /**
     * Waits 1 s, hides ban_click and shows the tips with a burst at iv_tips; 2.1 s later it hides
     * them and calls onRewardSuccessShow.
     */
    public void showRewardAd(RewardListener rewardListener) {
        new Handler().postDelayed(() -> {
            if (cl_show_ad_over_tips == null) return;
            ban_click.setVisibility(View.INVISIBLE);
            cl_show_ad_over_tips.setVisibility(View.VISIBLE);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.play(ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1.0f)).with(ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1.0f));
            set.start();
            ParticleBurst particleBurst = new ParticleBurst(PracticeActivity.this, 130, R.drawable.circle_white_8, 450);
            particleBurst.setSpeedRange(0.2f, 0.35f);
            particleBurst.setScaleRange(0.8f, 1.3f);
            particleBurst.setAcceleration(0.0001f, 90);
            particleBurst.setRotationSpeedRange(90f, 180f);
            particleBurst.setFadeOut(200, new AccelerateInterpolator());
            particleBurst.oneShot(iv_tips, 100);
            new Handler().postDelayed(() -> {
                if (cl_show_ad_over_tips == null) return;
                cl_show_ad_over_tips.setVisibility(View.INVISIBLE);
                rewardListener.onRewardSuccessShow();
            }, 2100);
        }, 1000);
    }
}
