package com.cyrilia.task.widget;

import android.app.Activity;

import com.belnelin.ddtb.manager.RewardVideoManager;

/**
 * Shows the task screens' reward video through the app's RewardVideoManager; the callback hears
 * of the reward, the close and a failed load.
 */
public class RewardAdManager {

    private static RewardAdManager instance;

    private RewardVideoManager videoManager;

    public static synchronized RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, RewardVideoManager.RewardCallback callback) {
        if (videoManager != null) {
            videoManager.release();
        }
        videoManager = new RewardVideoManager(activity, "任务奖励视频", "AD_ID_PLACEHOLDER_1", "AD_ID_PLACEHOLDER_2", "AD_ID_PLACEHOLDER_3", callback);
        videoManager.showRewardVideo();
    }
}
