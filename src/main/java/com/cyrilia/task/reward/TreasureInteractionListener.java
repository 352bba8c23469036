/*
 * Playback listener for the treasure ad. A verified reward is reported through treasureCallback at
 * once from onRewardVerify, so no flag waits for close. Each close, rewarded or not, loads the
 * next treasure ad with the same Activity, so showNewTreasureAd normally finds one ready.
 */
package com.cyrilia.task.reward;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.ToastUtil;

class TreasureInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final TreasureAdListener adListener;

    TreasureInteractionListener(TreasureAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdShow() {
        //广告展示
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        // Refills newTreasureAd after the show cleared it; the Activity carried along is the one
        // from the first load.
        adListener.manager.loadNewTreasureAd(adListener.activity);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        //奖励校验
        boolean treasureRewarded = rewardVerify;
        if (treasureRewarded) {
            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
            if (adListener.manager.treasureCallback != null) {
                // Fires once for each verified view, before the video is closed.
                adListener.manager.treasureCallback.onResult("新人宝箱看视频签到回调", false, null);
            }
        }
    }

    @Override
    public void onSkippedVideo() {
    }
}
