/*
 * Shows the user's saved questions, or wrongly answered questions, as swipeable answer cards, and
 * lets the user page through them, answer them and remove the current one. The startActivity
 * extras choose which list is loaded and which wording is shown. initView loads the list through
 * ExamCallbacks: onAnswersLoaded stores answerList, and onSuccess then either shows the empty
 * state or calls setupCards. Each page change updates the labels and arrow buttons. The first
 * forward move past maxReachedIndex opens an unlock dialog, and accepting it runs showRewardAd,
 * which plays the showTips animation. The removing flag blocks exit while a removal is pending,
 * and hasRemoved makes onDestroy post an event for the wrong-question list.
 */
package com.vr9.cv62.tvl;

import android.animation.Animator;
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
import com.blankj.utilcode.util.ToastUtils;
import com.fadai.particlesmasher.ParticleSmasher;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import com.fadai.particlesmasher.ParticleSmashBuilder;
import app.particle.burst.ParticleBurst;

import app.exam.AppUtil;
import app.exam.ExamDialogs;
import app.exam.paper.ExamCallbacks;
import app.exam.paper.QuestionRepository;
import app.exam.paper.RewardListener;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity {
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

    @BindView(R.id.cl_no_error_topic)
    ConstraintLayout cl_no_error_topic;
    @BindView(R.id.tv_remove)
    TextView tv_remove;
    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindView(R.id.iv_banner_close)
    ImageView iv_banner_close;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ban_click)
    ConstraintLayout ban_click;
    @BindView(R.id.cl_show_ad_over_tips)
    ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;

    private ArrayList<AnswerBean> answerList;

    private String parentId = "";

    private int currentIndex;
    private boolean isCollect = false;
    private int cardPosition = 0;
    private Handler handler = new Handler();

    /**
     * initView reads both extras back under the same keys. A missing isCollect extra defaults to
     * false, which gives the wrong-question wording.
     */
    public static void startActivity(Context context, String parentId, boolean isCollect) {
        Intent intent = new Intent(context, CollectActivity.class);
        intent.putExtra("parentID", parentId);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_down, R.id.tv_up, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                tryExit();
                break;
            case R.id.tv_down:
                // Cancelling first stops a pending auto-advance from a right answer from moving
                // one more page after this manual move.
                handler.removeCallbacks(nextCardRunnable);
                answerCardView.nextPage();
                break;
            case R.id.tv_up:
                handler.removeCallbacks(nextCardRunnable);
                answerCardView.previousPage();
                break;
            case R.id.tv_remove:
                // This stops a click that comes before the list has loaded, or after currentIndex
                // has fallen past the end of the list.
                if (answerList == null || currentIndex >= answerList.size()) return;
                String currentId = answerList.get(currentIndex).getCurrentID();
                // hasRemoved is set before the result is known, so onDestroy posts its event even
                // if this removal fails.
                hasRemoved = true;
                // removing stays true until one of the callbacks clears it, and tryExit refuses to
                // finish in the meantime.
                removing = true;
                // The flag value is passed as false for the current question's id. The card is
                // taken out of the view only once onSuccess arrives.
                QuestionRepository.setQuestionFlag(isCollect, currentId, false,
                        answerList.get(currentIndex).getIsExamQuestion(),
                        new QuestionRepository.SimpleCallback() {
                            @Override
                            public void onSuccess() {
                                removing = false;
                                Log.i("zhenxiang", "onSuccess: " + currentIndex + "sss" + answerList.size());
                                // The count label is read from answerList after the card view has
                                // dropped the question by its id.
                                answerCardView.removeQuestion(currentId);
                                tv_tm_num.setText(String.valueOf(answerList.size()));
                                AppUtil.showToast(CollectActivity.this, isCollect ? "已移除此收藏" : "已移除此错题");
                            }

                            @Override
                            public void onError(String message) {
                                // On failure the card stays in place and only the exit lock is
                                // released.
                                removing = false;
                                Log.i("zhenxiang", "onError: " + message);
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_collect;
    }


    /**
     * This holds the list size at setup time and is used to clamp cardPosition.
     */
    private int questionCount;

    @Override
    public void initView(Bundle savedInstanceState) {
        particleSmasher = new ParticleSmasher(this);
        setStatusHeight(iv_screen);

        parentId = getIntent().getStringExtra("parentID");
        isCollect = getIntent().getBooleanExtra("isCollect", false);

        if (isCollect) {
            tv_tips.setText("暂无收藏");
            tv_title.setText("我的收藏");
            tv_remove.setText("移除收藏");
        }

        ExamCallbacks.loadTestPointsIfAny(parentId, isCollect, new ExamCallbacks.AnswerListCallback() {
            @Override
            public void onAnswersLoaded(ArrayList<AnswerBean> answers) {
                answerList = answers;
                Log.e("asafsasf", "" + answers.size());
            }

            @Override
            public void onError(String errorMessage) {
                // The bound views are null once the activity has been unbound, so a late error
                // changes nothing.
                if (cl_no_error_topic == null) return;
                cl_no_error_topic.setVisibility(View.VISIBLE);
                tv_remove.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                // As in onError, a callback that arrives after unbind stops here.
                if (cl_no_error_topic == null) return;
                // onSuccess relies on onAnswersLoaded having already stored answerList. An empty
                // list shows the empty-state layout and hides the remove button.
                if (answerList.size() == 0) {
                    cl_no_error_topic.setVisibility(View.VISIBLE);
                    tv_remove.setVisibility(View.GONE);
                } else {
                    setupCards();
                }
            }
        });
    }

    /**
     * A single shared instance is used so that removeCallbacks can cancel whatever is queued. The
     * null check covers a run that happens after unbind.
     */
    private Runnable nextCardRunnable = new Runnable() {
        @Override
        public void run() {
            if (answerCardView != null) {
                answerCardView.nextPage();
            }
        }
    };
    /**
     * maxReachedIndex is the furthest page already accepted, lastPageIndex is the previous page
     * (used to tell the direction of a move), and adShown is true only when the latest move went
     * forward.
     */
    private int maxReachedIndex = 0;
    private int lastPageIndex;
    private boolean adShown = false;
    /**
     * cardPosition is clamped into range first: with 3 questions and cardPosition 5 it becomes 2,
     * and the label shows 3. setupCards is only reached with a non-empty list, so the clamp never
     * goes below 0.
     */
    private void setupCards() {
        if (tv_tm_num == null || answerList == null) return;
        questionCount = answerList.size();
        if (cardPosition >= questionCount) cardPosition = questionCount - 1;
        tv_tm_num.setText(String.valueOf(questionCount));
        tv_tm_pos.setText(String.valueOf(cardPosition + 1));
        // The arrow buttons start out as for page 0, whatever cardPosition is.
        updatePageButtons(0, questionCount);

        answerCardView.setup(true, true, true, false, true, false,answerList, new AnswerCardView.AnswerCardListener() {
            @Override
            public void onOptionSelected(boolean selected) {
            }

            @Override
            public void onAnswer(AnswerBean answer, boolean isRight) {
                // A right answer moves to the next card after 500 ms. Any page change before then
                // cancels that move.
                if (isRight) {
                    handler.postDelayed(nextCardRunnable, 500);
                }
                // The persisted userNum counter goes up on every answer, right or wrong.
                PreferenceUtil.put("userNum", PreferenceUtil.getInt("userNum", 0) + 1);

            }

            @Override
            public void onPageSelected(int position) {
                if (tv_tm_pos == null || answerList == null) {
                    return;
                }
                // For example, moving from page 2 to page 3 sets adShown to true, while moving
                // from 3 back to 2 leaves it false.
                adShown = false;
                if (position > lastPageIndex)
                    adShown = true;
                lastPageIndex = position;
                handler.removeCallbacks(nextCardRunnable);
                // Removals can empty the list, and in that case the empty state is shown and
                // nothing else is updated.
                if (answerList.size() == 0) {
                    cl_no_error_topic.setVisibility(View.VISIBLE);
                    tv_remove.setVisibility(View.GONE);
                    return;
                }
                // The buttons and the count label follow the current list size, which a removal
                // shrinks.
                updatePageButtons(position, answerList.size());
                tv_tm_num.setText(String.valueOf(answerList.size()));
                // currentIndex follows the visible page, so tv_remove acts on the question the
                // user is looking at.
                currentIndex = position;
                tv_tm_pos.setText(String.valueOf(position + 1));
                // Moving forward past the furthest question reached so far opens the unlock dialog
                if (maxReachedIndex < position && adShown) {
                    ExamDialogs.showUnlockDialog(CollectActivity.this, new ExamDialogs.UnlockCallback() {
                        @Override
                        public void onDialogReady() {

                        }

                        @Override
                        public void onUnlockResult(boolean ok) {
                            // Either result marks this page as reached, so the dialog will not
                            // open again for it.
                            maxReachedIndex = position;
                            if (ok) {
                                showRewardAd(() -> {
                                });
                            }
                        }

                        @Override
                        public void onCloseResult(boolean isCancel) {
                            // Closing leaves maxReachedIndex unchanged and steps back one page, so
                            // the next forward move opens the dialog again.
                            handler.removeCallbacks(nextCardRunnable);
                            answerCardView.previousPage();
                        }
                    });
                } else if (maxReachedIndex < position) {
                    maxReachedIndex = position;
                }
            }
        });
        // The jump happens after the listener is attached, so onPageSelected can react to it.
        answerCardView.setCurrentItem(cardPosition);
    }


    /**
     * The overlay is shown and ll_tips scales from 30% to full size over 500 ms. At 100 ms a burst
     * of 130 particles leaves iv_tips, and 500 ms after the scale ends ll_tips is smashed into
     * particles if the overlay is still visible.
     */
    private void showTips() {
        if (cl_show_ad_over_tips != null)
            cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1.0f);
        animatorX.setDuration(500);
        animatorY.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorX).with(animatorY);
        set.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cl_show_ad_over_tips != null) {
                    ParticleBurst particleBurst = new ParticleBurst(CollectActivity.this, 130, R.drawable.circle_white_8, 450);
                    particleBurst.setSpeedRange(0.2f, 0.35f);
                    particleBurst.setScaleRange(0.8f, 1.3f);
                    particleBurst.setAcceleration(0.0001f, 90);
                    particleBurst.setRotationSpeedRange(90f, 180f);
                    particleBurst.setFadeOut(200, new AccelerateInterpolator());
                    particleBurst.oneShot(iv_tips, 100);
                }
            }
        }, 100);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnables can outlive the activity, and unbinding nulls
                        // these views.
                        if (cl_show_ad_over_tips == null) return;
                        if (cl_show_ad_over_tips.getVisibility() == View.VISIBLE) {
                            if (particleSmasher != null) {
                                Log.e("asfaf1", ll_tips.getWidth() + "www" + ll_tips.getHeight());
                                // The smash is skipped until ll_tips has been measured with a
                                // non-zero size.
                                if (ll_tips != null && ll_tips.getWidth() > 0 && ll_tips.getHeight() > 0) {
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

    /**
     * INVISIBLE keeps the buttons' layout space. For example, with 3 pages, position 0 hides up,
     * position 1 shows both, and position 2 hides down; with 1 page both are hidden.
     */
    private void updatePageButtons(int position, int totalPages) {
        if (tv_up == null) return;
        if (position == 0) {
            tv_up.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
        }
        if (position >= totalPages - 1) {
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the back arrow and the system back button go through here.
     */
    private void tryExit() {
        if (removing) {
            ToastUtils.showShort("正在移除题目，稍后请重试！");
            return;
        }
        finish();
    }

    private boolean hasRemoved = false;
    private boolean removing = false;

    @Override
    public void onBackPressed() {
        tryExit();
    }

    @Override
    public void onDestroy() {
        // Only the wrong-question list posts event 4 after a removal attempt; removing from the
        // saved list posts nothing.
        if (hasRemoved && !isCollect) postEventBus(4);
        super.onDestroy();
    }


    /**
     * Timeline: after 1000 ms ban_click is hidden and showTips runs. 2100 ms later the smashed
     * ll_tips is restored, the overlay is hidden and the listener fires, about 3100 ms after the
     * call.
     */
    public void showRewardAd(RewardListener rewardListener) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ban_click != null) {
                    ban_click.setVisibility(View.INVISIBLE);
                }
                showTips();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (particleSmasher != null && ll_tips != null) {
                            particleSmasher.reShowView(ll_tips);
                        }
                        if (cl_show_ad_over_tips != null) {
                            cl_show_ad_over_tips.setVisibility(View.INVISIBLE);
                            ll_tips.clearAnimation();
                        }
                        // The listener is called even when the views are already gone, so it must
                        // be non-null.
                        rewardListener.onRewardSuccessShow();
                    }
                }, 2100);

            }
        }, 1000);

    }

    /**
     * This is created at the start of initView and is shared by showTips and showRewardAd.
     */
    private ParticleSmasher particleSmasher;
}
