/*
 * Runs a timed exam over one question set: initView reads the exam and parent ids from the Intent,
 * shows a loading dialog and asks ExamCallbacks for the questions. showQuestions then sets the
 * time limit from the question types, starts the countdown and hands the list to AnswerCardView.
 * The AnswerCardView listener keeps the shared state: answeredMap and currentIndex gate the next
 * button, correctCount, errorCount and score add up the answers, and lastAnsweredPos decides when
 * moving forward first shows an unlock dialog. timerTask counts down once a second, starts the
 * blinking warning at one twentieth of the time, and at zero switches to practiceMode and offers
 * submission. Every submission goes through submitExam to commitScore, which stores the result,
 * records it and opens ExamScoreActivity.
 */
package com.vr9.cv62.tvl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseBooleanArray;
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
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import com.fadai.particlesmasher.ParticleSmashBuilder;
import app.particle.burst.ParticleBurst;
import app.exam.paper.ExamCallbacks;
import app.exam.paper.RewardListener;
import app.exam.paper.QuestionRepository;
import app.exam.paper.QuestionDbHelper;
import app.exam.AdHelper;
import app.exam.AppUtil;
import app.exam.ExamDialogs;
import app.exam.Analytics;
import app.exam.core.common.util.ScoreRecorder;

import io.realm.RealmQuery;

import java.util.ArrayList;

public class YearExamActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_tm_num)
    public TextView tv_tm_num;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.answerCardView)
    public AnswerCardView answerCardView;
    @BindView(R.id.tv_tm_pos)
    public TextView tv_tm_pos;
    @BindView(R.id.tv_down)
    public TextView tv_down;
    @BindView(R.id.tv_up)
    public TextView tv_up;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout cl_bottom;
    @BindView(R.id.cl_warn)
    public ConstraintLayout cl_warn;
    @BindView(R.id.tv_tips_time_over)
    public TextView tv_tips_time_over;
    @BindView(R.id.iv_commit)
    public TextView iv_commit;
    @BindView(R.id.fl_banner)
    public FrameLayout fl_banner;
    @BindView(R.id.iv_banner_close)
    public ImageView iv_banner_close;
    @BindView(R.id.ban_click)
    public ConstraintLayout ban_click;

    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;

    /**
     * Stays null until onAnswersLoaded stores the loaded list; showQuestions returns early while
     * it is null.
     */
    public ArrayList<AnswerBean> answerList;

    /**
     * The default of 100 is replaced by answerList.size() in showQuestions. Subtracting both
     * answer counts from it gives the unanswered count used by the time-over and commit dialogs.
     */
    public int totalQuestionCount = 100;
    /**
     * Once correctCount reaches this value, onPageSelected clears nextEnabled.
     */
    public int breakThreshold = 90;
    public int errorCount = 0;  // 错题数量
    public int correctCount = 0;   // 答对题数量
    public int remainingSeconds = 0;  // 剩余时间（秒）
    public int totalSeconds = 0;
    /**
     * onPageSelected clears canShowTip once errorCount exceeds pageLimit - 3, that is, from the
     * 98th wrong answer on.
     */
    public int pageLimit = 100;
    /**
     * The page AnswerCardView last reported through onPageSelected; it keys answeredMap and is
     * posted as event 3 on resume.
     */
    public int currentIndex;
    public boolean canShowTip = true;
    public boolean nextEnabled = true;
    /**
     * Set when the countdown hits zero. From then on commitScore records 0, onResume no longer
     * restarts the timer, and the commit button submits without asking.
     */
    public boolean practiceMode = false;
    /**
     * Until showQuestions sets this, timer ticks only re-post themselves, so no time is counted
     * while questions load.
     */
    public boolean examStarted = false;

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, the main
     * thread. timerTask updates views through it.
     */
    public Handler timerHandler = new Handler();  // 计时器Handler
    /**
     * Ticks once a second by re-posting itself. It counts down only after showQuestions sets
     * examStarted; before that a tick just waits. When it reaches zero the exam
     * switches to practiceMode, so the later submission records a score of 0.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // With the views gone the task returns without re-posting, which ends the countdown
            // chain.
            if (tv_time == null || answerCardView == null) {
                return;
            }
            if (!examStarted) { timerHandler.postDelayed(timerTask, 1000); return; }
            // The decrement comes before display, so the first tick, one second after start,
            // already shows totalSeconds - 1.
            remainingSeconds--;

            tv_time.setText(formatTime(remainingSeconds));
            if (remainingSeconds > 0) {
                // 每秒递归调用自身，实现计时
                timerHandler.postDelayed(timerTask, 1000);
                // 剩余时间为总时长的1/20时开始提醒
                if (remainingSeconds == totalSeconds / 20) {
                    showTimeOverTips();
                }
            } else {

                practiceMode = true;
                nextEnabled = false;
                canShowTip = false;
                // 时间到，停止计时并提示提交考试
                timerHandler.removeCallbacks(timerTask);
                hideTimeOverTips();
                // Example: 50 questions with 30 right and 12 wrong gives 8 unanswered and 42
                // answered.
                int unansCount = totalQuestionCount - errorCount - correctCount; // 未答题数量
                int totalAnswered = errorCount + correctCount; // 已答题数量
                // Cancel leaves the screen open with time up; because practiceMode is now set, the
                // commit button later submits directly.
                ExamDialogs.showExamTimeOver(YearExamActivity.this, totalAnswered, unansCount, new ExamDialogs.ExamCallback() {
                    @Override
                    public void onConfirm() {
                        submitExam();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    };

    public Handler blinkHandler = new Handler();
    /**
     * Each run re-posts itself 750 ms later, flips a boolean kept in PreferenceUtil and shows or
     * hides cl_warn from the new value. The warning keeps blinking until hideTimeOverTips or
     * onDestroy removes the task.
     */
    public Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            if (tv_time == null || blinkHandler == null) {
                return;
            }
            // The next run is posted before the toggle, so the blink keeps going even if a later
            // step in this run throws.
            blinkHandler.postDelayed(blinkTask, 750);
            PreferenceUtil.put("x9qmz", !PreferenceUtil.getBoolean("x9qmz", false));
            setWarnVisible(PreferenceUtil.getBoolean("x9qmz", false));
        }
    };
    public ParticleSmasher particleSmasher;

    /**
     * examId goes under "ParentID" and parentId under "parentID". Bundle keys are case-sensitive,
     * so these are two separate extras, and initView reads them back under the same keys.
     */
    public static void startActivity(Context context, String examId, String parentId) {
        Intent intent = new Intent(context, YearExamActivity.class);
        intent.putExtra("ParentID", examId);
        intent.putExtra("parentID", parentId);
        context.startActivity(intent);
    }

    public String examId = "";
    public String parentId = "";

    /**
     * Maps a page index to the last value onOptionSelected reported for it; missing pages read as
     * false in the next-button check.
     */
    public SparseBooleanArray answeredMap = new SparseBooleanArray();
    /**
     * The furthest page reached. A forward swipe past it shows the unlock dialog, and the page is
     * recorded here only after that dialog is answered.
     */
    public int lastAnsweredPos = 0;
    public boolean forwardMove = false;
    /**
     * Integer form of score set in commitScore; forced to 0 in practiceMode.
     */
    public int roundedScore = 0;

    /**
     * Sum of the question scores of correct answers; it stays unrounded until commitScore.
     */
    public Float score = 0f;

    @Override
    public int getLayout() {
        return R.layout.activity_year_exam;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown so time does not run while the screen is paused; onResume restarts
        // it unless time is already up.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once time is up (practiceMode) the countdown stays ended and is not posted again.
        if (timerHandler != null && !practiceMode) {
            timerHandler.removeCallbacks(timerTask);  // 停止任何正在运行的计时任务
            timerHandler.postDelayed(timerTask, 1000);  // 重新开始计时任务
        }
        // Each resume posts event 3 with the current page and then event 4.
        postEventBus(3, currentIndex);
        postEventBus(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both runnables are removed so neither touches views after the activity is destroyed.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
        if (blinkHandler != null) {
            blinkHandler.removeCallbacks(blinkTask);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Used by showResultTips to smash ll_tips and by showAdReward to restore it.
        particleSmasher = new ParticleSmasher(this);
        if (PreferenceUtil.getBoolean("newUser", false)) {
            Analytics.logEventWithValue("008-1.30600.0-new4", "type", "进入考试页面总次数");
        }
        // With the gesture off and onBackPressed empty, the screen closes only through submission
        // or a load error.
        getSwipeBackLayout().setEnableGesture(false); //设置滑动不可用
        setStatusHeight(iv_screen);
        addScaleTouch(tv_down);
        addScaleTouch(tv_up);
        addScaleTouch(iv_commit);

        examId = getIntent().getStringExtra("ParentID");
        parentId = getIntent().getStringExtra("parentID");

        // Realm findFirst gives the first ExamYearQuestionData whose CurrentID equals examId, or
        // null when none matches.
        RealmQuery questionData = realm.where(ExamYearQuestionData.class);
        questionData.equalTo("CurrentID", examId);
        ExamYearQuestionData examQuestionData = (ExamYearQuestionData) questionData.findFirst();

        ExamDialogs.noOp();
        // The navigation and commit bar stays hidden until showQuestions makes it visible, so it
        // cannot be used before questions exist.
        cl_bottom.setVisibility(View.INVISIBLE);
        AdHelper.showLoadingTranslucent(this, "题库加载中...");
        Log.e("zhenxiang", "initView: " + examId);
        // showQuestions reads answerList, so it relies on onAnswersLoaded running before
        // onSuccess; otherwise it closes the loading dialog and returns.
        ExamCallbacks.loadAllQuestions(examId, new ExamCallbacks.AnswerListCallback() {
            @Override
            public void onAnswersLoaded(final ArrayList<AnswerBean> answerBeans) {
                answerList = answerBeans;
            }

            @Override
            public void onSuccess() {
                showQuestions();
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                // Without its questions the exam cannot start: the message is shown and the
                // screen closes.
                ToastUtils.showShort(msg);
                finish();
            }
        });

    }

    @OnClick({R.id.tv_down, R.id.tv_up, R.id.iv_commit})
    public void onViewClicked(View v) {
        // Rapid repeat taps, as judged by isFastClick, are dropped for all three buttons.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_up:
                // Going back needs no check; updatePageButtons hides this button on the first
                // page.
                answerCardView.previousPage();
                break;
            case R.id.tv_down:
                // Unanswered positions read as false, so the user cannot move forward until
                // onOptionSelected has stored a state for the current index.
                if (!answeredMap.get(currentIndex, false)) {
                    ToastUtils.showShort("当前题目未答！");
                    return;
                }
                // Blocks paging forward while an ExamDialogs dialog is up, such as the unlock
                // dialog.
                if (ExamDialogs.isDialogShowing()) {
                    return;
                }
                answerCardView.nextPage();
                break;
            case R.id.iv_commit:
                // Runs before the counts are computed, so any onAnswer it triggers synchronously
                // is already reflected in them.
                answerCardView.submitAnswer(currentIndex);

                int unansweredCount = totalQuestionCount - errorCount - correctCount; // 未答题数量
                int answeredCount = errorCount + correctCount; // 已答题数量
                // Once time is up the confirmation is skipped; otherwise it appears only while
                // questions remain unanswered.
                if (unansweredCount == 0 || practiceMode) {
                    submitExam();  // 全部答完，直接提交考试
                } else {
                    ExamDialogs.showExamCommitTips(YearExamActivity.this, answeredCount, unansweredCount, new ExamDialogs.ExamCallback() {
                        @Override
                        public void onConfirm() {
                            submitExam();  // 用户确认提交考试
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;

        }
    }

    public final void showQuestions() {
        // The loading dialog is closed first so it also goes away on the early return below.
        dismissLoading();
        if (tv_tm_num == null || answerList == null) {
            return;
        }
        if (answerList != null && answerList.size() != 0) {
            totalQuestionCount = answerList.size();
            tv_tm_num.setText(totalQuestionCount + "");
            for (AnswerBean answerBean : answerList) {
                // Types other than the two checked add no time.
                String type = QuestionDbHelper.getType(answerBean);
                if (type.equals("danxuan")) {
                    remainingSeconds += 30;  // 每题分配30秒
                } else if (type.equals("duoxuan")) {
                    remainingSeconds += 60;  // 多选题每题分配60秒
                }
            }
        }

        // 向上取整到10分钟
        if (remainingSeconds % 600 != 0) {
            // Rounds up to a whole 10 minutes: 25 single-choice (750 s) plus 10 multiple-choice
            // (600 s) gives 1350; 1350 % 600 = 150, so 1350 + 600 - 150 = 1800, which is 30:00. A
            // total of 0 stays 0, and the first tick then goes to -1, shows 0:00 and ends the
            // exam.
            remainingSeconds = remainingSeconds + 600 - remainingSeconds % 600;
        }

        // Fixed baseline for the one-twentieth warning, because remainingSeconds counts down.
        totalSeconds = remainingSeconds;
        totalQuestionCount = answerList.size();
        tv_tm_num.setText(totalQuestionCount + "");
        // Releases the timer ticks that have been waiting; the countdown starts from the next
        // tick.
        examStarted = true;
        tv_time.setText(formatTime(remainingSeconds));
        updatePageButtons(0, totalQuestionCount);
        cl_bottom.setVisibility(View.VISIBLE);
        answerCardView.setup(true, true, false, false, false, true, answerList, new AnswerCardView.AnswerCardListener() {
            @Override
            public void onOptionSelected(boolean selected) {
                // Deselecting stores false, which blocks the next button again for this page.
                answeredMap.put(currentIndex, selected);
            }

            @Override
            public void onPageSelected(final int pos) {
                Log.e("asfwasf", "2");
                // forwardMove is true only when the new page index is larger than the previous
                // one.
                forwardMove = false;
                if (pos > currentIndex) {
                    forwardMove = true;
                }
                currentIndex = pos;
                Log.i("zhenxiang", "onPageSelected: " + pos);
                updatePageButtons(pos, totalQuestionCount);
                if (tv_tm_pos != null) {
                    tv_tm_pos.setText(String.valueOf(pos + 1));
                    if (errorCount > pageLimit - 3 && canShowTip) {
                        canShowTip = false;
                    }
                    if (correctCount >= breakThreshold && nextEnabled) {
                        nextEnabled = false;
                    }

                    // Example: lastAnsweredPos 4 and a swipe from 4 to 5 shows the dialog. Closing
                    // it pages back to 4, and that onPageSelected moves backward, so no dialog
                    // appears. Unlocking records 5, and if confirmed, runs showAdReward.
                    if (lastAnsweredPos < pos && forwardMove) {
                        ExamDialogs.showUnlockDialog(YearExamActivity.this, new ExamDialogs.UnlockCallback() {
                            @Override
                            public void onDialogReady() {
                                forwardMove = false;
                            }

                            @Override
                            public void onCloseResult(boolean isCancel) {
                                answerCardView.previousPage();
                            }

                            @Override
                            public void onUnlockResult(boolean isConfirm) {
                                forwardMove = true;
                                lastAnsweredPos = pos;
                                if (isConfirm) {
                                    showAdReward(() -> {
                                    });
                                }
                            }
                        });
                    } else if (lastAnsweredPos < pos) {
                        // Otherwise lastAnsweredPos simply follows the furthest page seen.
                        lastAnsweredPos = pos;
                    }
                }

            }

            @Override
            public void onAnswer(final AnswerBean answerBean, boolean correct) {
                Log.i("zhenxiang", "onAnswer: " + correct);
                // A count of answers kept in PreferenceUtil; it goes up by one on each answer,
                // right or wrong.
                PreferenceUtil.put("userNum", PreferenceUtil.getInt("userNum", 0) + 1);
                if (!correct) {
                    QuestionDbHelper.isErrorQuestion(answerBean.getCurrentID());
                }
                if (correct) {
                    // Float.parseFloat needs the text from AppUtil.firstChar to be numeric, or it
                    // throws NumberFormatException; if that text is "2", score grows by 2.0.
                    score = score + Float.parseFloat(AppUtil.firstChar(answerBean.getQuestionsScore()));
                    Log.e("zhenxiang", "onAnswer: " + score);

                    correctCount++;
                } else {
                    // 错误回答
                    errorCount++;
                    // The error flag is saved asynchronously, and both callbacks only log, so a
                    // failed save does not change errorCount.
                    QuestionRepository.setErrorFlag(answerBean.getCurrentID(), true /* isError */, answerBean.getIsExamQuestion(), new QuestionRepository.SimpleCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("zhenxiang", "onSuccess: ");
                        }

                        @Override
                        public void onError(String message) {
                            Log.i("zhenxiang", "onError: " + message);
                        }
                    });
                }
            }
        });
    }

    public final void submitExam() {
        commitScore();
    }

    public final void commitScore() {
        // If the activity is already finishing, the submission does nothing.
        if (isFinishing()) {
            return;
        }
        // Math.round on a Float rounds half up to an int: 72.5 becomes 73 and 72.4 becomes 72.
        roundedScore = Math.round(score);
        Log.e("zhenxiang", "commit: " + roundedScore);
        // Score and error count are stored before the branch; the practiceMode branch then
        // overwrites examScore with 0.
        PreferenceUtil.put("examScore", roundedScore);
        PreferenceUtil.put("examError", errorCount);
        // String concatenation: the key is examId with "1" appended, so examId "12" gives key
        // "121".
        PreferenceUtil.put(examId + 1, true);
        // After time-out no repository update is made; only the zero score is recorded before the
        // result screen opens.
        if (practiceMode) {
            roundedScore = 0;
            ScoreRecorder.record(roundedScore);
            PreferenceUtil.put("examScore", 0);
            postEventBus(5);
            ExamScoreActivity.startActivity(YearExamActivity.this, parentId);
        } else {
            ScoreRecorder.record(roundedScore);
            // Both callbacks post event 5 and open ExamScoreActivity, so the result screen appears
            // even if the update fails.
            QuestionRepository.updateYearScore(examId, roundedScore, new QuestionRepository.SimpleCallback() {
                @Override
                public void onSuccess() {
                    Log.e("zhenxiang", "onSuccess: ");
                    postEventBus(5);
                    ExamScoreActivity.startActivity(YearExamActivity.this, parentId);
                }

                @Override
                public void onError(String message) {
                    Log.e("zhenxiang", "onError:");
                    postEventBus(5);
                    ExamScoreActivity.startActivity(YearExamActivity.this, parentId);
                }
            });
        }
    }

    /**
     * Shows the overlay and grows ll_tips from 30% to full size over 500 ms. After 100 ms it fires
     * a particle burst from iv_tips, and 500 ms after the growth ends it breaks ll_tips into
     * particles.
     */
    public final void showResultTips() {
        if (cl_show_ad_over_tips != null) {
            cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1f); // 从0.3到1实现放大
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1f); // 从0.3到1实现放大
        scaleX.setDuration(500); // 动画持续时间500ms
        scaleY.setDuration(500); // 动画持续时间500ms
        AnimatorSet animatorSet = new AnimatorSet(); // 创建AnimatorSet对象
        animatorSet.play(scaleX).with(scaleY); // 同时播放两个动画
        animatorSet.start(); // 开始动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed burst is skipped if the overlay view is gone by the time it runs.
                if (cl_show_ad_over_tips == null) {
                    return;
                }
                ParticleBurst particleBurst = new ParticleBurst(YearExamActivity.this, 130, R.drawable.circle_white_8,
                        450L);
                particleBurst.setSpeedRange(0.2f, 0.35f);
                particleBurst.setScaleRange(0.8f, 1.3f);
                particleBurst.setAcceleration(0.0001f, 90);
                particleBurst.setRotationSpeedRange(90f, 180f);
                particleBurst.setFadeOut(200L, new AccelerateInterpolator());
                particleBurst.oneShot(iv_tips, 100);
            }
        }, 100);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The smash runs about 1000 ms after the animation starts. It is skipped
                        // if the overlay has already been hidden, for example by showAdReward's
                        // 2100 ms step.
                        if (cl_show_ad_over_tips != null && cl_show_ad_over_tips.getVisibility() == View.VISIBLE && particleSmasher != null) {
                            Log.e("asfaf1", ll_tips.getWidth() + "" + "www" + ll_tips.getHeight());
                            // A view with zero width or height has nothing to break up, so the
                            // smash waits for a measured ll_tips.
                            if (ll_tips != null && ll_tips.getWidth() > 0 && ll_tips.getHeight() > 0) {
                                ParticleSmashBuilder builder = particleSmasher.with(ll_tips);
                                builder.setStyle(1);
                                builder.setHorizontalMultiple(1.3f);
                                builder.setVerticalMultiple(6.0f);
                                builder.start();
                            }
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void showTimeOverTips() {
        if (tv_tips_time_over == null) {
            return;
        }
        tv_tips_time_over.setVisibility(View.VISIBLE);
        // Removing before posting keeps one blink chain; two chains would toggle the stored flag
        // twice as often.
        blinkHandler.removeCallbacks(blinkTask);
        blinkHandler.post(blinkTask);
    }

    public final void hideTimeOverTips() {
        if (tv_tips_time_over == null) {
            return;
        }
        // The blink is stopped and cl_warn hidden as well, so the warning is not left showing
        // after its last toggle.
        blinkHandler.removeCallbacks(blinkTask);
        tv_tips_time_over.setVisibility(View.INVISIBLE);
        cl_warn.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏加载框
     */
    public final void dismissLoading() {
        // Closing the loading dialog is delayed by 500 ms, on the main thread: a load error
        // arrives on the transaction's thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AdHelper.dismissLoading();
            }
        }, 500);
    }

    // 将秒数转换为分钟:秒的格式
    public final String formatTime(int seconds) {
        // Example: 125 becomes "2:05" and 600 becomes "10:00"; zero and negative values, such as
        // the -1 of a final tick, show "0:00".
        if (seconds > 0) {
            int min = seconds / 60;
            int sec = seconds % 60;
            if (sec < 10) {
                return min + ":" + "0" + sec;
            } else {
                return min + ":" + sec;
            }
        } else {
            return "0:00";
        }

    }

    // 更新翻页按钮的状态
    public final void updatePageButtons(int pos, int total) {
        if (null == tv_up) {
            return;
        }
        // Example: with 10 questions, page 0 hides the up button and page 9 hides the down button;
        // with one question both are hidden.
        if (pos == 0) {
            tv_up.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
        }
        if (pos >= total - 1) {
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_down.setVisibility(View.VISIBLE);
        }
    }

    public final void setWarnVisible(boolean visible) {
        if (cl_warn == null) {
            return;
        }
        if (visible) {
            cl_warn.setVisibility(View.VISIBLE);
        } else {
            cl_warn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After 1000 ms it hides ban_click and runs showResultTips. 2100 ms later it restores ll_tips,
     * hides the overlay and calls rewardListener, about 3.1 s after this call.
     */
    public void showAdReward(RewardListener rewardListener) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ban_click != null) {
                    ban_click.setVisibility(View.INVISIBLE);
                }
                showResultTips();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (particleSmasher != null && ll_tips != null) {
                            // reShowView brings ll_tips back after the particle smash, so the tips
                            // can be shown again on a later unlock.
                            particleSmasher.reShowView(ll_tips);
                        }
                        if (cl_show_ad_over_tips != null) {
                            cl_show_ad_over_tips.setVisibility(View.INVISIBLE);
                            ll_tips.clearAnimation(); // 清除所有动画
                        }
                        rewardListener.onRewardSuccessShow();
                    }
                }, 2100);
            }
        }, 1000);
    }

    /**
     * Left empty, without calling super, so the back button does not leave the exam.
     */
    @Override
    public void onBackPressed() {
    }

}
