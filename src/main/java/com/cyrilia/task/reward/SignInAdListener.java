/*
 * Load listener for the sign-in detail slot. On success it stores the ad in the manager's
 * signInDetailAd and attaches a SignInInteractionListener that refers back to this object; on
 * failure it notifies the shared signInCallback and reports the error. It keeps showPage so each
 * reload after a close uses the same value.
 */
package com.cyrilia.task.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyrilia.task.api.EventTracker;
import com.landario.common_dealer.base.BaseApplication;

class SignInAdListener implements TTAdNative.RewardVideoAdListener {
    final RewardVideoManager manager;
    /**
     * Handed back to loadSignInDetailAd by SignInInteractionListener on every close.
     */
    final int type;

    SignInAdListener(RewardVideoManager manager, int showPage) {
        this.manager = manager;
        this.type = showPage;
    }

    @Override
    public void onError(int i, String s) {
        if (manager.signInCallback != null) {
            manager.signInCallback.onError(i, s, "签到详情签到");
        }
        // Reported as code==message with no code id prefix, for example "5==timeout".
        EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), i + "==" + s);

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        manager.signInDetailAd = ttRewardVideoAd;
        manager.signInDetailAd.setShowDownLoadBar(true);
        manager.signInDetailAd.setRewardAdInteractionListener(new SignInInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

    }

    @Override
    public void onRewardVideoCached() {

    }
}
