/*
 * Answers reward events with a toast in the fragment's context, one when the reward video is shown
 * and one when the reward is granted.
 */
package app.ui.callback;

import com.vr9.cv62.tvl.fragment.GeneralFragment;

import app.exam.AppUtil;
import app.exam.RewardListener;

public class RewardCallback implements RewardListener {

    public final GeneralFragment fragment;

    public RewardCallback(GeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showRewardVideo() {
        AppUtil.showToast(fragment.requireContext(), "激励视频展示");
    }

    @Override
    public void showRewardGained() {
        AppUtil.showToast(fragment.requireContext(), "获得奖励");
    }
}
