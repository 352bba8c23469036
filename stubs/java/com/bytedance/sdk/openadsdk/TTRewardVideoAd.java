/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a reward video watched to its end. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Showing ignores the activity and, with a listener set, reports a verified reward of amount 0
 * with an empty name, never a skip, click or video error; with no listener it does nothing.
 */
public class TTRewardVideoAd {
    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        mediationManager.shown = true;
        StandIn.post(l::onAdShow, l::onVideoComplete,
                () -> l.onRewardVerify(true, 0, "", 0, ""),
                () -> l.onRewardArrived(true, 0, new Bundle()),
                l::onAdClose);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
