/*
 * Playback listener for the sign-in detail ad, which reaches manager state through its
 * SignInAdListener. onRewardVerify records verification in the manager's signInDetailRewarded;
 * onAdClose turns a true flag into one signInCallback.onResult, resets the flag and starts the
 * next load with the same showPage, keeping signInDetailAd ready for the next show.
 */
package com.cyrilia.task.reward;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.ToastUtil;

class SignInInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final SignInAdListener adListener;

    SignInInteractionListener(SignInAdListener callback) {
        adListener = callback;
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
        if (adListener.manager.signInDetailRewarded) {
            // Reset before the callback so a later close, whose view never reached onRewardVerify,
            // does not report again.
            adListener.manager.signInDetailRewarded = false;
            if (adListener.manager.signInCallback != null) {
                adListener.manager.signInCallback.onResult("15天签到任务完成看视频回调", false, null);
            }
        }
        // Runs on every close because showSignInDetailAd nulled signInDetailAd; a new load creates
        // a new pair of listeners.
        adListener.manager.loadSignInDetailAd(adListener.type);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    /**
     * Storing the raw result also clears a stale true flag when verification fails.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        //奖励校验
        adListener.manager.signInDetailRewarded = rewardVerify;
        if (adListener.manager.signInDetailRewarded) {
            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
        }
    }

    @Override
    public void onSkippedVideo() {
    }
}
