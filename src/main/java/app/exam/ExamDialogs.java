/*
 * Builds the exam's modal dialogs with AnyLayer: a time-over notice that confirms itself after a
 * three-second countdown, a submit confirmation, and an ad-unlock dialog that appears only after
 * several blocked attempts. The dialogs report back through ExamCallback or UnlockCallback instead
 * of returning values. The time-over dialog stores its timer in a static CountDownTimer field and
 * cancels it when it closes. The static dialogLayer is set only by the unlock dialog and backs
 * isDialogShowing. None of the dialogs close on an outside touch or the back key.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 考试相关弹窗工具类
 * 管理考试超时、提交确认、次数解锁等核心弹窗逻辑
 */
public class ExamDialogs {

    // 弹窗倒计时
    public static CountDownTimer countDownTimer;
    // 主弹窗实例
    public static AnyLayer dialogLayer;

    public static CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static CountDownTimer setCountDownTimer(CountDownTimer timer) {
        return countDownTimer = timer;
    }

    public static boolean isDialogShowing() {
        // True only when the unlock dialog has stored its layer and that layer reports itself
        // shown; the other two dialogs never assign dialogLayer.
        return dialogLayer!=null&&dialogLayer.isShow();
    }
    /**
     * Answers from the time-over and submit dialogs: onConfirm means go ahead, and onCancel comes
     * only from the submit dialog's decline button.
     */
    public interface ExamCallback {
        void onConfirm();
        void onCancel();
    }
    /**
     * 显示考试时间结束提示
     */
    public static void showExamTimeOver(Context context, int answeredCount, int unansweredCount, ExamCallback callback) {
        AnyLayer.with(context)
                .contentView(R.layout.dialog_exam_time_over_tips)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissed(AnyLayer anyLayer) {
                        retainLayer(null);
                        // Cancelling here stops a countdown that is still running when a button
                        // closes the dialog, so onFinish cannot call onConfirm a second time.
                        if (getCountDownTimer() != null)
                            getCountDownTimer().cancel();
                    }

                    @Override
                    public void onDismissing(AnyLayer anyLayer) {

                    }
                })
                .backgroundColorInt(ContextCompat.getColor(context, R.color.color_000000_80))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        retainLayer(anyLayer);
                        TextView tv_getNum = anyLayer.getView(R.id.tv_getNum);
                        TextView tv_unGetNum = anyLayer.getView(R.id.tv_unGetNum);
                        TextView tv_confirm = anyLayer.getView(R.id.tv_confirm);
                        tv_getNum.setText(String.valueOf(answeredCount));
                        tv_unGetNum.setText(String.valueOf(unansweredCount));
                        // 设置提示文案样式
                        TextView tv_tip = anyLayer.getView(R.id.tv_tip);
                        SpannableString spannableString = new SpannableString("规定考试时间已用完，下次答题要快一些哦～");
                        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_dc2121_100));
                        // Colours the first ten characters of the tip, the sentence up to and
                        // including the first comma, in the highlight colour.
                        spannableString.setSpan(span, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_tip.setText(spannableString);
                        // 开启3秒倒计时
                        setCountDownTimer(new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates the remaining milliseconds, so 2600
                                // ms shows as 2 in the confirm_second string.
                                tv_confirm.setText(context.getString(R.string.confirm_second, millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out the callback runs and the layer closes, as
                                // after a button, so no button can confirm a second time.
                                callback.onConfirm();
                                anyLayer.dismiss();
                            }
                        });
                        // The timer is kept in the static field so that the dismiss listener can
                        // cancel it; once started, it ticks each second for three seconds.
                        getCountDownTimer().start();
                    }
                })
                .onClick(R.id.tv_over, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Both the tv_over and tvContinueLearn buttons confirm; the dismiss that
                        // follows also cancels the countdown through the dismiss listener.
                        callback.onConfirm();
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.tvContinueLearn, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        callback.onConfirm();
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Results of the unlock flow: onDialogReady once the dialog's views are bound,
     * onUnlockResult(false) when no dialog is shown and true after a rewarded ad pays out, and
     * onCloseResult(true) when the close icon is tapped.
     */
    public interface UnlockCallback {
        void onDialogReady();       // 弹窗显示回调（绑定数据后）
        void onUnlockResult(boolean isSuccess);  // 广告解锁结果回调
        void onCloseResult(boolean isSuccess);
    }

    /**
     * 显示次数用完弹窗（广告解锁）
     */
    public static void showUnlockDialog(Activity activity, UnlockCallback callback) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Review state, ads turned off, or an unlock already earned today (lock_day equal to
        // today's yyyy-MM-dd string) all skip the dialog and report false at once.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState() ||
                PreferenceUtil.getString("lock_day", "").equals(formatter.format(new Date()))) {
            callback.onUnlockResult(false);
            return;
        }
        // The stored counter lets the first four blocked attempts through without a dialog.
        // Starting from 0, calls one to four raise it to 4 and return false, and the fifth call
        // reaches the dialog. The counter stays at 4 until an ad reward resets it.
        if (PreferenceUtil.getInt("lock_total_number", 0) < 4) {
            int count = PreferenceUtil.getInt("lock_total_number", 0);
            PreferenceUtil.put("lock_total_number", count + 1);
            callback.onUnlockResult(false);
            return;
        }

        if (PreferenceUtil.getBoolean("newUser", false)) {
            Analytics.logEventWithValue("008-1.30600.0-new4", "type", "试用结束海报出现总次数");
        }

        AnyLayer.with(activity)
                .contentView(R.layout.dialog_no_times)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .bindData(dialog -> {
                    // The layer is kept in the static field so that isDialogShowing can see it,
                    // and then the caller is told the dialog is ready.
                    dialogLayer = dialog;
                    callback.onDialogReady();

                })
                .onClick(R.id.btn_unlock, (layer, v) ->
                        AdHelper.showRewardAd(activity, "广告后继续答题...", true, new RewardListener() {
                            @Override
                            public void showRewardGained() {
                                if (PreferenceUtil.getBoolean("newUser", false)) {
                                    Analytics.logEventWithValue("008-1.30600.0-new4", "type", "解锁成功次数");
                                }
                                // Resetting the counter and recording today's date means later
                                // calls today return false without a dialog. From the next day on,
                                // four more attempts pass before the dialog appears again.
                                PreferenceUtil.put("lock_total_number", 0);
                                PreferenceUtil.put("lock_day", formatter.format(new Date()));
                                callback.onUnlockResult(true);
                                layer.dismiss();
                            }

                            // showRewardVideo does nothing, so only showRewardGained reports a
                            // result and closes the dialog.
                            @Override
                            public void showRewardVideo() {

                            }
                        })
                )
                .onClick(R.id.iv_close, (layer, v) -> {
                    // Closing reports through onCloseResult, not onUnlockResult, so the caller can
                    // tell a dismissal apart from the early false results.
                    callback.onCloseResult(true);
                    layer.dismiss();
                })
                .show();
    }

    /**
     * 显示考试提交确认弹窗
     */
    public static void showExamCommitTips(Context context, int answeredCount, int unansweredCount, ExamCallback callback) {
        // Unlike the time-over dialog this one has no timer, and its dismiss listener only passes
        // null to retainLayer.
        AnyLayer.with(context)
                .contentView(R.layout.dialog_exam_commit_tips)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                    @Override
                    public void onDismissed(AnyLayer anyLayer) {
                        retainLayer(null);
                    }

                    @Override
                    public void onDismissing(AnyLayer anyLayer) {

                    }
                })
                .backgroundColorInt(ContextCompat.getColor(context, R.color.cl_90000))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        retainLayer(anyLayer);
                        TextView tv_getNum = anyLayer.getView(R.id.tv_getNum);
                        TextView tv_unGetNum = anyLayer.getView(R.id.tv_unGetNum);
                        tv_getNum.setText(String.valueOf(answeredCount));
                        tv_unGetNum.setText(String.valueOf(unansweredCount));
                    }
                })
                .onClick(R.id.tvContinueLearn, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Confirm runs the callback before dismissing, while the decline button
                        // below dismisses first and then calls onCancel.
                        callback.onConfirm();
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.tvNoLearn, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                        callback.onCancel();
                    }
                })
                .show();
    }

    public static AnyLayer retainLayer(AnyLayer layer) {
        return layer;
    }

    public static void noOp() {
    }
}
