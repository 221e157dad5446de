package app.exam;

/**
 * The reward-ad callback AdHelper.showRewardAd reports to: the video showed, the reward was earned.
 */
public interface RewardListener {
    void showRewardVideo();

    void showRewardGained();
}
