/*
 * Shows reward-video and splash ads through the ad library, with a full-screen spinner layer while
 * a reward ad loads. Every call shares three static fields: loadingLayer holds the latest spinner,
 * loadingTimer the latest six-second fallback timer, and loadingState an integer the timer checks
 * when it expires. In showRewardAd, the library's show callback cancels the timer and removes the
 * spinner, and its close callback grants the reward. If the timer fires first, it either grants
 * the reward or reports failure. The network check and toasts go through isNetworkAvailable and
 * AppUtil.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class AdHelper {

    /**
     * Replaced on every showRewardAd call, so getLoadingTimer can only reach and cancel the latest
     * timer.
     */
    public static CountDownTimer loadingTimer;

    /**
     * Set to 0 after a reward is granted or an ad shows, and to 1 after a timed-out load. The only
     * other way to change it is setLoadingState. onFinish grants the reward only when it equals 1
     * for alternate ads or 2 otherwise.
     */
    public static int loadingState;

    /**
     * Overwritten by each showLoading call, so dismissLoading only reaches the most recent layer.
     */
    public static AnyLayer loadingLayer;


    public static int getLoadingState() {
        return loadingState;
    }

    public static CountDownTimer getLoadingTimer() {
        return loadingTimer;
    }

    /**
     * Does nothing if no layer has been created yet or the current one is already hidden.
     */
    public static void dismissLoading() {
        if (loadingLayer != null && loadingLayer.isShow()) {
            loadingLayer.dismiss();
        }
    }

    /**
     * Returns the value it has just stored, so the call can be used inline.
     */
    public static int setLoadingState(int loadingState) {
        return AdHelper.loadingState = loadingState;
    }

    /**
     * Back key and outside taps cannot close this layer, so only dismissLoading removes it.
     */
    public static void showLoadingTranslucent(Context context, String text) {
        loadingLayer = AnyLayer.with(context)
                .contentView(R.layout.dialog_loading_ad)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(context.getResources().getColor(R.color.color_000000_20))
                .bindData(anyLayer -> {
                    TextView textView = anyLayer.getView(R.id.tv_text);
                    // text must be non-null; an empty string leaves the layout's own text in
                    // place.
                    if (!text.equals("")){
                        textView.setText(text);
                    }
                    ImageView ivLoading = anyLayer.getView(R.id.ivLoading);
                    // The image makes one full turn about its centre every 1000 ms at constant
                    // speed, repeating until the view is removed.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setRepeatMode(Animation.RESTART);
                    if (ivLoading != null) {
                        ivLoading.startAnimation(rotateAnimation);
                    }
                });
        loadingLayer.show();
    }

    public static void showRewardAd(Activity activity, String text, boolean isAlternateAd, RewardListener callback) {
        // A finishing activity, or later a missing network, returns without calling the listener
        // at all.
        if (activity.isFinishing()) {
            return;
        }
        // With ads off, showRewardGained runs at once and no ad is shown.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            callback.showRewardGained();
            return;
        }
        if (!isNetworkAvailable(activity)) {
            AppUtil.showToast(activity, "网络未连接，请连接网络！");
            return;
        }
        // The spinner goes up before the ad request. The 6000 ms timer, ticking every 1000 ms, is
        // the fallback if the ad never reports that it is showing.
        showLoadingOpaque(activity, text);
        loadingTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Reached only when onShowRewardVideo did not cancel the timer within six seconds.
                dismissLoading();
                try {
                    int state;
                    if (isAlternateAd) {
                        state = 1;
                    } else {
                        state = 2;
                    }

                    // Example: with isAlternateAd false and loadingState 0, the state is not 2, so
                    // the failure toast shows and loadingState becomes 1. A later call with
                    // isAlternateAd true that also times out then finds 1 and grants the reward.
                    if (getLoadingState() == state) {
                        loadingState = 0;
                        callback.showRewardGained();
                    } else {
                        AppUtil.showToast(activity, "加载失败，请重试！");
                        loadingState = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        loadingTimer.start();
        Analytics.logEventIfNewUser("002-1.30600.0-new2");
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean b) {
                // banAd stays true while the ad is on screen and is set back to false when it
                // closes.
                PreferenceUtil.put("banAd", true);
                callback.showRewardVideo();
                // runOnUiThread keeps the timer cancel and the layer dismissal on the main thread,
                // whichever thread delivers this callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling the timer here stops onFinish from also running, which would
                        // show the failure toast or grant a second reward.
                        loadingState = 0;
                        if (getLoadingTimer() != null) {
                            getLoadingTimer().cancel();
                        }
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onCloseRewardVideo(boolean b) {
                PreferenceUtil.put("banAd", false);
                Analytics.logEventIfNewUser("003-1.30600.0-new3");
                // new Handler() binds to the looper of the thread delivering this callback. showRewardGained
                // runs 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingState = 0;
                        callback.showRewardGained();
                    }
                }, 100);
            }

            // The reward is granted on close, not here. Errors get no handling here and fall
            // through to the timer's timeout path.
            @Override
            public void onGetReward(boolean b, int amount, String name, int code, String msg) {
            }

            @Override
            public void onErrorRewardVideo(boolean b, String msg, int code, boolean b1) {
            }
        });
    }

    /**
     * Unlike showRewardAd, there is no ad-state or network check; only a finishing activity stops
     * the request.
     */
    public static void showSplashAd(Activity activity, ViewGroup viewGroup, boolean presentingControllerIsRoot, ImportFlag listener) {
        if (activity.isFinishing()) {
            return;
        }
        Analytics.logEventIfNewUser("004-1.30600.0-new4");
        // The splash mode comes from the remote parameter splashAd and defaults to "one".
        BFYAdMethod.showSplashAd(activity, viewGroup, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""),presentingControllerIsRoot, BFYConfig.getOtherParamsForKey("splashAd", "one") , new SplashAdCallBack() {
            @Override
            public void OnShow(boolean b) {
                Analytics.logEventIfNewUser("005-1.30600.0-new5");
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void skipNextPager() {
                // The only event passed on to the caller; show, click and error events are not
                // forwarded.
                listener.skipNextPager();
            }

            @Override
            public void OnError(boolean b, String msg, int code) {
            }
        });
    }

    /**
     * 判断网络连接是否有效
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Same spinner layer as showLoadingTranslucent except for the background colour resource. The
     * new layer replaces loadingLayer, so an older one can no longer be dismissed through it.
     */
    public static void showLoadingOpaque(Context context, String text) {
        loadingLayer = AnyLayer.with(context)
                .contentView(R.layout.dialog_loading_ad)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(context.getResources().getColor(R.color.color_000000_100))
                .bindData(anyLayer -> {
                    TextView textView = anyLayer.getView(R.id.tv_text);
                    if (!text.equals("")) {
                        textView.setText(text);
                    }
                    ImageView ivLoading = anyLayer.getView(R.id.ivLoading);
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setRepeatMode(Animation.RESTART);
                    if (ivLoading != null) {
                        ivLoading.startAnimation(rotateAnimation);
                    }
                });
        loadingLayer.show();
    }

}
