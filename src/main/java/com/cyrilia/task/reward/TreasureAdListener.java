/*
 * Load listener for the treasure slot. Success stores the ad in the manager's newTreasureAd with a
 * TreasureInteractionListener that refers back here; failure toasts the SDK message on the kept
 * Activity, calls treasureCallback.onLoadFailed and reports the error. The Activity given to
 * loadNewTreasureAd is kept so reloads after a close reuse it.
 */
package com.cyrilia.task.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyrilia.task.api.EventTracker;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.ToastUtil;

class TreasureAdListener implements TTAdNative.RewardVideoAdListener {
    final Activity activity;
    final RewardVideoManager manager;

    TreasureAdListener(RewardVideoManager manager, Activity act) {
        this.manager = manager;
        this.activity = act;
    }

    @Override
    public void onError(int i, String s) {
        // The raw SDK error message is shown as is, because onLoadFailed carries no details.
        ToastUtil.shortShow(activity, s);
        if (manager.treasureCallback != null) {
            manager.treasureCallback.onLoadFailed();
        }
        // Prefixed with the code id, for example "YOUR_TREASURE_CODE_ID==5==timeout" for code 5
        // and message "timeout".
        EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(),  "YOUR_TREASURE_CODE_ID==" + i + "==" + s);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Overwrites any treasure ad already stored; showNewTreasureAd nulls it after one show.
        manager.newTreasureAd = ttRewardVideoAd;
        manager.newTreasureAd.setShowDownLoadBar(true);
        manager.newTreasureAd.setRewardAdInteractionListener(new TreasureInteractionListener(this));

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

    }

    @Override
    public void onRewardVideoCached() {

    }
}
