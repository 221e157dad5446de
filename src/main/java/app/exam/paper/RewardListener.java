package app.exam.paper;

/**
 * Reward listener interface
 */
public interface RewardListener {
    /**
     * Takes no arguments, so the listener receives no reward details.
     */
    void onRewardSuccessShow();
}
