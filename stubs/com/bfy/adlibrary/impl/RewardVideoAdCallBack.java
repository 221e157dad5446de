// Stand-in for the BaFenYi ad SDK's reward-video callback.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean b);

    void onCloseRewardVideo(boolean b);

    void onGetReward(boolean b, int amount, String name, int code, String msg);

    void onErrorRewardVideo(boolean b, String msg, int code, boolean b1);
}
