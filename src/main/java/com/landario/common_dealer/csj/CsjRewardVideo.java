/*
 * Loads and shows rewarded video ads for one activity: GroMoreRewardVideo's loading, cache and
 * one showing per requestAd, with the results told to the RewardVideoCallback given to the
 * constructor. A failed SDK start is told as a failed load, and the reward says whether the bar
 * was clicked during the showing.
 */
package com.landario.common_dealer.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.entity.CommenCSJToastEntity;

import org.jetbrains.annotations.NotNull;

public class CsjRewardVideo extends GroMoreRewardVideo {

    public interface RewardVideoCallback {
        void onLoadFailed();
        void onShowFailed();

        void onRewardVideoCached();

        void onAdShown(TTRewardVideoAd rewardVideoAd);

        void onAdClosed(TTRewardVideoAd rewardVideoAd);

        void onRewardGranted(boolean isRewardValid, boolean isComplete, TTRewardVideoAd rewardVideoAd);

        void onVideoBarClicked(int clickCount);
    }

    public CsjRewardVideo(Activity activity, String tag, @NotNull RewardVideoCallback listener) {
        super(activity, tag, new GroMoreRewardListener() {
            @Override
            public void onReward(boolean isVerified, boolean toBarClick, TTRewardVideoAd ttRewardVideoAd, String transId) {
                listener.onRewardGranted(isVerified, toBarClick, ttRewardVideoAd);
            }

            @Override
            public void onLoadFailed() {
                listener.onLoadFailed();
            }

            @Override
            public void onAdClosed(TTRewardVideoAd ttRewardVideoAd, String transId) {
                listener.onAdClosed(ttRewardVideoAd);
            }

            @Override
            public void onShowFail() {
                listener.onShowFailed();
            }

            @Override
            public void onRewardVideoCached() {
                listener.onRewardVideoCached();
            }

            @Override
            public void onAdShown(TTRewardVideoAd ttRewardVideoAd) {
                listener.onAdShown(ttRewardVideoAd);
            }

            @Override
            public void onAdClick(TTRewardVideoAd ttRewardVideoAd, int clickTimes, String transId) {
                listener.onVideoBarClicked(clickTimes);
            }

            @Override
            public void onSdkNotReady() {
                listener.onLoadFailed();
            }
        });
    }

    public void showAd(String codeId, CommenCSJToastEntity toast) {
        show(codeId, toast);
    }
}
