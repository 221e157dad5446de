/*
 * Runs a timed mock exam over a question bank loaded for the ParentID and ExamName extras, with
 * answering and paging handled by an AnswerCardView. initView starts the load, and its success
 * callback calls loadAnswers, which sets the time limit, shows the controls and wires the card's
 * listener that tracks answers, pages and the furthest page reached. A one-second timerTask counts
 * down while timerRunning is true, starts a warning blink near the end and offers submission when
 * time runs out. Submitting goes through finishExam, which computes the score, stores it and opens
 * the score screen.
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
import com.vr9.cv62.tvl.bean.answer.AnswerBean;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import com.fadai.particlesmasher.ParticleSmashBuilder;
import app.particle.burst.ParticleBurst;
import app.exam.paper.ExamCallbacks;
import app.exam.paper.RewardListener;
import app.exam.paper.QuestionRepository;
import app.exam.paper.QuestionDbHelper;
import app.exam.core.common.util.ScoreRecorder;
import app.exam.AdHelper;
import app.exam.ExamDialogs;
import app.exam.Analytics;

import java.util.ArrayList;

/**
 * 模拟考试页面。
 */
public class ExamActivity extends BaseActivity  {

    @BindView(R.id.cl_bottom)
    public ConstraintLayout cl_bottom;
    @BindView(R.id.answerCardView)
    public AnswerCardView answerCardView; // 答题卡

    @BindView(R.id.tv_down)
    public TextView tv_down;//向下按钮
    @BindView(R.id.tv_up)
    public TextView tv_up;//向上按钮
    @BindView(R.id.cl_warn)
    public ConstraintLayout cl_warn;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_commit)
    public TextView iv_commit;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;//占位条
    @BindView(R.id.fl_banner)
    public FrameLayout fl_banner;//轮播广告
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;//观看提示广告动画
    @BindView(R.id.ban_click)
    public ConstraintLayout ban_click;//禁止其他view的点击
    @BindView(R.id.tv_tm_num)
    public TextView tv_tm_num;

    @BindView(R.id.tv_tm_pos)
    public TextView tv_tm_pos;
    @BindView(R.id.tv_tips_time_over)
    public TextView tv_tips_time_over;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;

    @BindView(R.id.iv_banner_close)
    public ImageView iv_banner_close;//轮播广告关闭按钮
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    public ParticleSmasher particleSmasher;


    public int totalCount = 100;// 总题数
    public int warnThreshold = 90;// 最大警告值
    public int wrongCount = 0;// 错误次数
    public int correctCount = 0;// 正确次数
    public int remainingSeconds = 0;// 剩余秒数
    public int totalSeconds = 0;// 总秒数
    public int currentIndex;
    public  int totalLimit = 100;
    public boolean tipsShown = true;
    public boolean tipsEnabled = true;
    public boolean practiceMode = false;
    public boolean timerRunning = false;
    public Handler timerHandler = new Handler();
    /**
     * Re-posts itself every second until time is up; onPause removes it and onResume re-posts it,
     * so it only ticks while the screen is in the foreground. While timerRunning is false (an
     * unlock dialog is open) the time is redrawn but not reduced.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (tv_time == null || answerCardView == null) return;
            // Until loadAnswers has set the time limit, the tick only waits for it.
            if (!timerRunning && totalSeconds == 0) { timerHandler.postDelayed(this, 1000); return; }
            if (timerRunning) {
                remainingSeconds--;
            }
            tv_time.setText(formatTime(remainingSeconds));
            if (remainingSeconds > 0) {
                timerHandler.postDelayed(this, 1000);
                // Starts the warning at one twentieth of the limit, for example at 90 seconds left
                // out of 1800. Because the value drops by one per tick this matches once, and
                // startTipsBlink's remove-then-post keeps repeated calls during a pause from
                // stacking loops.
                if (remainingSeconds == totalSeconds / 20) {
                    startTipsBlink();
                }
            } else {
                // Time is up: practiceMode makes finishExam score zero and stops onResume from
                // restarting the countdown, and the warning overlay is removed before the dialog
                // opens.
                practiceMode = true;
                tipsEnabled = false;
                tipsShown = false;
                timerHandler.removeCallbacks(timerTask);
                hideTipsOverlay();
                // Questions with no recorded answer count as unanswered, so this pair always sums
                // to totalCount.
                int unansweredCount = totalCount - wrongCount - correctCount;
                int answeredCount = wrongCount + correctCount;
                ExamDialogs.showExamTimeOver(ExamActivity.this, answeredCount, unansweredCount, new ExamDialogs.ExamCallback() {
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
    };;//定时任务
    public Handler blinkHandler = new Handler();
    /**
     * Every 750 ms flips the boolean stored under the "x9qmz" preference and shows or hides the
     * warning block from the new value, so the block blinks on and off until hideTipsOverlay or
     * onDestroy removes the task.
     */
    public Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            if (tv_time == null) return;

            if (blinkHandler != null) {
                blinkHandler.postDelayed(this, 750);
                PreferenceUtil.put("x9qmz", !PreferenceUtil.getBoolean("x9qmz", false));
                setWarningVisible(PreferenceUtil.getBoolean("x9qmz", false));
            }

        }
    };//闪烁任务

    /**
     * Opens the exam screen; both extras are read back in initView and decide which questions are
     * loaded and under which key the result is saved.
     */
    public static void startActivity(Context context, String parentId, String examName) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra("ParentID", parentId);
        intent.putExtra("ExamName", examName);
        context.startActivity(intent);
    }
    public String examName="";
    public String parentId="";
    public ArrayList<AnswerBean> answers;
    /**
     * Keyed by page index, not question ID; the next-page button refuses to move on while the
     * current page's entry is false or absent.
     */
    public SparseBooleanArray answeredMap = new SparseBooleanArray();
    /** 已解锁最大题号（用于翻页限制逻辑）。 */
    public int maxReached = 0;
    /**
     * True only when the latest page change moved forward, so moving back never triggers the
     * unlock dialog.
     */
    public  boolean pageTurnAllowed = false;
    public int score = 0;
    @Override
    public void initView(Bundle savedInstanceState) {
        // The smasher is created before any view work because showTipsAnimation and
        // showAdThenFinish both use it on ll_tips.
        particleSmasher  = new ParticleSmasher(this);
       if (PreferenceUtil.getBoolean("newUser",false)){
           Analytics.logEventWithValue("008-1.30600.0-new4","type","进入考试页面总次数");
       }
        // Disabling the swipe gesture, together with the empty onBackPressed, leaves submitting as
        // the way out of the exam.
        getSwipeBackLayout().setEnableGesture(false);//禁用右划退出
        setStatusHeight(iv_screen);//设置状态栏占位
        //添加缩放动画
        addScaleTouch(tv_down);
        addScaleTouch(tv_up);
        addScaleTouch(iv_commit);
        examName = getIntent().getStringExtra("ExamName");
        parentId = getIntent().getStringExtra("ParentID");
        ExamDialogs.noOp();
        // The bottom bar stays hidden until loadAnswers has the questions, so no paging or submit
        // is possible before then.
        cl_bottom.setVisibility(View.INVISIBLE);
        AdHelper.showLoadingTranslucent(this, "题库加载中...");
        ExamCallbacks.loadBankQuestions(parentId, examName, new ExamCallbacks.AnswerListCallback() {
            @Override
            public void onAnswersLoaded(ArrayList<AnswerBean> data) {
                // Only stores the list; the UI is built in onSuccess, which relies on this
                // callback having run first.
                answers = data;
            }

            @Override
            public void onError(String message) {
                // Without its questions the exam cannot start: the message is shown and the
                // screen closes.
                hideLoading();
                ToastUtils.showShort(message);
                finish();
            }

            @Override
            public void onSuccess() {
                // 数据已写入 answers，同时刷新 UI
                loadAnswers();
            }
        });
        // 下一题按钮点击
        addClick(new int[]{R.id.tv_down}, view -> {
            if (isFastClick()) return;
            if (view.getId() == R.id.tv_down) {
                // The button moves on only once the current page has a selected option and no exam
                // dialog is open, so pages are taken in order.
                if (!answeredMap.get(currentIndex, false)) { ToastUtils.showShort("当前题目未答！"); return; }
                if (ExamDialogs.isDialogShowing()) return;
                answerCardView.nextPage();
            }
        });
    }



    /**
     * 加载答案
     */
    public final void loadAnswers() {
        // 隐藏加载条
        hideLoading();
        // Returning here before totalSeconds is set leaves timerTask waiting and the countdown
        // never starts.
        if (tv_tm_num == null) return;
        if (answers == null) return;
        if (answers.size() != 0) {
            totalCount = answers.size();
            tv_tm_num.setText(totalCount + "");
             // Each single-choice question adds 30 seconds and each multiple-choice one 60; any
             // other type adds no time.
             for (AnswerBean answerBean : answers) {
                String type = QuestionDbHelper.getType(answerBean);
                if (type.equals("danxuan")){//单选
                    remainingSeconds+=30;
                }else if (type.equals("duoxuan")){//多选
                    remainingSeconds+=60;
                }
            }
        }
         // Rounds up to whole ten-minute blocks. For example, 45 single-choice questions give 1350
         // seconds; 1350 % 600 = 150, so 1350 + 600 - 150 = 1800, shown as 30:00. An exact
         // multiple such as 3600 stays unchanged, and a total of 0 stays 0, which makes the first
         // tick end the exam at once.
         if (remainingSeconds%600!=0){
            remainingSeconds =  remainingSeconds+60*10- remainingSeconds%600;
         }
        totalSeconds = remainingSeconds;
        // Setting totalSeconds and timerRunning here is what releases the waiting timerTask into a
        // real countdown.
        timerRunning = true;
        tv_time.setText(formatTime(totalSeconds));
        updateNavButtons(0, totalCount);


        cl_bottom.setVisibility(View.VISIBLE);
        // The card receives the full question list; its callbacks below keep answeredMap,
        // currentIndex, maxReached and the right and wrong counters in step with the user's
        // actions.
        answerCardView.setup(true, true, false, false, false, true, answers, new AnswerCardView.AnswerCardListener() {
            // 选择答案
            @Override
            public void onOptionSelected(boolean selected) {
                // Stores by page index whether an option is chosen. Choosing again on the same
                // page overwrites the entry.
                answeredMap.put(currentIndex, selected);
            }
            // 答案列表翻页
            @Override
            public void onPageSelected(int current) {
                Log.e("asfwasf", "2");
                // Compares against the previous index before overwriting it, which is how a
                // forward move is detected.
                pageTurnAllowed  = false;
                if (current> currentIndex){
                    pageTurnAllowed = true;
                }
                currentIndex = current;
                Log.i("zhenixnag", "onPageSelected: "+current);
                updateNavButtons(current, totalCount);
                if (tv_tm_pos != null) {
                    tv_tm_pos.setText(String.valueOf(current + 1));

                    // With totalLimit 100 these turn off tipsShown after more than 97 wrong
                    // answers and tipsEnabled at 90 or more right ones; each flag only ever goes
                    // from true to false.
                    if (wrongCount > totalLimit - 3 && tipsShown) {
                        tipsShown = false;
                    }
                    if (correctCount >= warnThreshold && tipsEnabled) {
                        tipsEnabled = false;
                    }
                }
                // A forward move past the furthest page reached so far opens the unlock dialog;
                // paging back and revisiting already reached pages do not.
                if (maxReached<currentIndex && pageTurnAllowed){
                    ExamDialogs.showUnlockDialog(ExamActivity.this, new ExamDialogs.UnlockCallback() {
                        @Override
                        public void onDialogReady() {
                            // The countdown is paused for as long as the dialog is open.
                            timerRunning = false;
                        }
                        @Override
                        public void onUnlockResult(boolean unlocked) {
                            // Unlocking plays the tip animation before the listener, here a no-op,
                            // is called; either way the new page becomes the furthest reached and
                            // the countdown resumes.
                            if (unlocked){
                                showAdThenFinish(() -> {
                                });
                            }
                            timerRunning = true;
                            maxReached = current;
                        }
                        @Override
                        public void onCloseResult(boolean exited) {
                            // Closing resumes the countdown and returns to the previous page.
                            timerRunning = true;
                            answerCardView.previousPage();
                        }
                    });

                }else{
                    // Keeps maxReached as the highest page index seen, so later visits up to it
                    // skip the dialog.
                    if (maxReached< current) {
                        maxReached = current;
                    }
                }

            }

            // 获取对错字段
            @Override
            public void onAnswer(AnswerBean answerBean, boolean isCorrect) {
                Log.i("zhenixnag", "onAnswer: "+isCorrect);
                // Counts every answer event across sessions in the "userNum" preference, whether
                // right or wrong.
                PreferenceUtil.put("userNum",PreferenceUtil.getInt("userNum",0)+1);
                if (!isCorrect){
                    QuestionDbHelper.isErrorQuestion(answerBean.getCurrentID());
                }
                if (isCorrect) {
                    correctCount++;
                } else {
                    wrongCount++;
                    // The stored error flag is written asynchronously and its outcome is only
                    // logged; the exam does not wait for it.
                    QuestionRepository.setErrorFlag(answerBean.getCurrentID(), true, answerBean.getIsExamQuestion(), new QuestionRepository.SimpleCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("zhenixnag", "onSuccess: ");
                        }

                        @Override
                        public void onError(String error) {
                            Log.i("zhenixnag", "onError: "+error);
                        }
                    });

                }
            }

        });
    }


    /** 翻页按钮状态：首页隐藏向上，末页隐藏向下。 */
    public final void updateNavButtons(int index, int total) {
        if (tv_up == null) return;

        // With a single question both buttons are hidden, since index 0 is also the last page.
        if (index == 0) {
            // 第一页，隐藏向上按钮
            tv_up.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
        }

        if (index >= total - 1) {
            // 最后一页，隐藏向下按钮
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_down.setVisibility(View.VISIBLE);
        }
    }
    /** 闪烁提示工具。 */
    public final void setWarningVisible(boolean visible) {
        if (cl_warn == null) return;

        // INVISIBLE rather than GONE keeps the warning's space in the layout, so blinking does not
        // shift other views.
        if (visible) {
            cl_warn.setVisibility(View.VISIBLE);
        } else {
            cl_warn.setVisibility(View.INVISIBLE);

        }
    }

    /** 播放提示动画，结束后执行回调。 */
    public void showAdThenFinish(RewardListener listener) {
        /**
         * 发布任务
         */
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                if (ban_click!=null){
                    ban_click.setVisibility(View.INVISIBLE);
                }
                showTipsAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (particleSmasher!=null && ll_tips!=null){
                            // showTipsAnimation smashes ll_tips about one second in, so it is
                            // shown again here before the overlay is hidden, ready for the next
                            // run.
                            particleSmasher.reShowView(ll_tips);
                        }
                        if (cl_show_ad_over_tips!=null){
                            cl_show_ad_over_tips.setVisibility(View.INVISIBLE);
                            ll_tips.clearAnimation();
                        }
                        listener.onRewardSuccessShow();
                    }
                },500+1600);
            }
        }, 1000);


    }

    public final void showTipsAnimation() {
        if (cl_show_ad_over_tips != null){
            cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        }

        // Both axes grow from 30% to full size together over 500 ms, so the tip pops in from its
        // centre pivot.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f,1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f,1.0f);

        scaleX.setDuration(500); // 动画持续时间
        scaleY.setDuration(500); // 动画持续时间
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);

        set.start();
        // The particle burst from iv_tips starts 100 ms into the scaling and is skipped if the
        // overlay view is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cl_show_ad_over_tips == null) return;
                ParticleBurst particleBurst = new ParticleBurst(ExamActivity.this,
                        130,
                        R.drawable.circle_white_8,
                        450L);
                particleBurst.setSpeedRange(0.2f,0.35f);
                particleBurst.setScaleRange(0.8f,1.3f);
                particleBurst.setAcceleration(0.0001f,90);
                particleBurst.setRotationSpeedRange(90f,180f);
                particleBurst.setFadeOut(200L, new AccelerateInterpolator());
                particleBurst.oneShot(iv_tips, 100);
            }
        }, 100);


        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {


            }

            @Override
            public void onAnimationEnd(Animator animator) {
                /**
                 * 发布任务
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cl_show_ad_over_tips == null) return;
                        if (cl_show_ad_over_tips.getVisibility() == View.VISIBLE){
                            if (particleSmasher!=null){
                                Log.e("asfaf1",ll_tips.getWidth()+"www"+ll_tips.getHeight());
                                if (ll_tips != null && ll_tips.getWidth()> 0 && ll_tips.getHeight() > 0){
                                    ParticleSmashBuilder builder = particleSmasher.with(ll_tips);
                                    builder.setStyle(1);
                                    builder.setHorizontalMultiple(1.3f);
                                    builder.setVerticalMultiple(6.0f);
                                    builder.start();
                                }
                            }
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
    /** 显示剩余时间不足的警告闪烁。 */
    public final void startTipsBlink() {
        if (tv_tips_time_over == null) return;
        tv_tips_time_over.setVisibility(View.VISIBLE);
        // Removing before posting keeps a single blink loop even when this is called more than
        // once.
        blinkHandler.removeCallbacks(blinkTask);
        blinkHandler.post(blinkTask);
    }
    /**
     * 完成考试：保存成绩并跳转成绩页。
     */
    public final void finishExam() {
        // Does nothing once the activity is finishing or if the questions never loaded.
        if (isFinishing()) return;
        if (answers == null) return;
        int totalQuestions = answers.size();
        // The share of right answers out of 100, rounded down. For example, 73 of 100 correct
        // scores 73, 40 of 40 scores 100 and 2 of 3 scores 66.
        score = correctCount * 100 / totalQuestions;
        PreferenceUtil.put("examScore",score);
        PreferenceUtil.put("examError",wrongCount);
        // Marks this exam, keyed by parentId plus examName, as taken.
        PreferenceUtil.put(parentId + examName,true);
        // After the time ran out the score is forced to 0 and the stored exam score is not
        // updated; the screen opens without waiting for a save.
        if (practiceMode) {
            score = 0;
            PreferenceUtil.put("examScore",0);
            // Scores from the "RandomSampling" and "QuickMapping" modes are left out of
            // ScoreRecorder.
            if (!examName.equals("RandomSampling") && !examName.equals("QuickMapping")){
                ScoreRecorder.record(score);
            }
            postEventBus(5);
            ExamScoreActivity.startActivity(this, parentId);
            return;
        }
        if (!examName.equals("RandomSampling") && !examName.equals("QuickMapping")){
            ScoreRecorder.record(score);
        }
        // The score screen opens whether the paper score save succeeds or fails, so a failed write
        // never traps the user on this screen.
        QuestionRepository.updatePagerScore(parentId, examName, score, new QuestionRepository.SimpleCallback() {
            @Override
            public void onSuccess() {
                postEventBus(5);

                ExamScoreActivity.startActivity(ExamActivity.this, parentId);
            }

            @Override
            public void onError(String error) {
                postEventBus(5);
                ExamScoreActivity.startActivity(ExamActivity.this, parentId);
            }
        });
    }
    /** 提交考试。 */
    public final void submitExam() {
        finishExam();
    }
    public final void hideTipsOverlay() {
        if (tv_tips_time_over == null) return;
        // Stops the blink loop first so a pending tick cannot make the warning visible again after
        // it is hidden.
        blinkHandler.removeCallbacks(blinkTask);
        tv_tips_time_over.setVisibility(View.INVISIBLE);
        cl_warn.setVisibility(View.INVISIBLE);
    }
    /**
     * 延迟隐藏加载框
     */
    public final void hideLoading() {
        /**
         * 发布任务
         */
        // On the main thread: a load error arrives on the transaction's thread.
        new Handler(Looper.getMainLooper()).postDelayed( new Runnable() {
            @Override
            public void run() {

                AdHelper.dismissLoading();
            }
        }, 500);

    }
    /** 将秒数格式化为 m:ss。 */
    public final String formatTime(int seconds) {
        // Minutes are not capped at 59: 65 gives "1:05", 600 gives "10:00" and 3600 gives "60:00";
        // zero and negative values give "0:00".
        if (seconds > 0) {
            int minute = seconds / 60;
            int secs = seconds % 60;
            if (secs < 10) {

                return minute + ":0" + secs;
            } else {
                return minute + ":" + secs;
            }
        } else {
            return "0:00";
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exam;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so neither task touches views after destruction.
        if (timerHandler != null) timerHandler.removeCallbacks(timerTask);
        if (blinkHandler != null) blinkHandler.removeCallbacks(blinkTask);
        // Sends out the page the user was on when the screen closed, followed by a second event.
        postEventBus(3, currentIndex);
        postEventBus(4);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the countdown stops in the background; a running blink loop keeps going.
        if (timerHandler != null) timerHandler.removeCallbacks(timerTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once time is up (practiceMode) the countdown stays ended and is not posted again.
        if (timerHandler != null && !practiceMode) {
            // Removing before posting leaves exactly one pending tick, even if onResume runs again
            // before the next tick.
            timerHandler.removeCallbacks(timerTask);
            timerHandler.postDelayed(timerTask, 1000);
        }
    }

    @OnClick({R.id.iv_commit, R.id.tv_down, R.id.tv_up})
    public void onViewClicked(View view) {
        // 防止连续双击
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_commit:
                // The current page is submitted to the card first; the counters are then read to
                // decide whether to ask for confirmation.
                answerCardView.submitAnswer(currentIndex);
                int unansweredCount = totalCount - wrongCount - correctCount;
                int answeredCount = wrongCount + correctCount;
                // A confirmation is asked for only while questions remain unanswered and time has
                // not run out; otherwise the exam is submitted directly.
                if (unansweredCount != 0 && !practiceMode) {
                    ExamDialogs.showExamCommitTips(this, answeredCount, unansweredCount, new ExamDialogs.ExamCallback() {
                        @Override
                        public void onConfirm() {
                            submitExam();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    submitExam();
                }
                break;
            case R.id.tv_up:
                // 上一题
                answerCardView.previousPage();
                break;
        }
    }

    /**
     * Empty, so the back key does nothing and the exam cannot be left this way.
     */
    @Override
    public void onBackPressed() {}

}
