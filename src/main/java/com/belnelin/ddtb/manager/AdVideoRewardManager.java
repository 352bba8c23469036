/*
 * The reward video of the welfare page's "watch_video" entries. It holds one RewardVideoManager
 * for the page's scene, whose reward upload is what counts the view on the server; showAd plays
 * the video (loading it first if needed) and pauseAd releases the loaders when the page goes.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

public class AdVideoRewardManager {
    private final RewardVideoManager videoManager;

    public AdVideoRewardManager(Activity activity, String sceneName) {
        videoManager = new RewardVideoManager(activity, sceneName, "YOUR_CSJ_REWARD_ID", "YOUR_GDT_REWARD_ID",
                "YOUR_KS_REWARD_ID", new RewardVideoManager.RewardCallback() {
            @Override
            protected void onRewarded(AdUploadEntity uploadEntity, boolean isBarClick) {
            }
        });
    }

    public void showAd() {
        videoManager.showRewardVideo();
    }

    public void pauseAd() {
        videoManager.release();
    }
}
