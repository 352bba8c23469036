/*
 * The welfare page's "watch a video" entry: plays a rewarded video for the given scene through
 * RewardVideoManager, claims the reward from the server (user/home/watchVideo/reward) once the
 * video has rewarded and closed, and then posts HomeWatchFinishEvent so the page reloads its
 * counts. pauseAd releases the loaders when the page goes away.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetAdVideoRewardRequest;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;

import org.greenrobot.eventbus.EventBus;

import event.HomeWatchFinishEvent;

public class AdVideoRewardManager {
    private final Activity activity;
    private final RewardVideoManager videoManager;
    private boolean rewarded;

    public AdVideoRewardManager(Activity activity, String sceneName) {
        this.activity = activity;
        videoManager = new RewardVideoManager(activity, sceneName, "YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2", "YOUR_AD_SLOT_ID_3", new RewardVideoManager.RewardCallback() {
            @Override
            protected void onRewarded(AdUploadEntity uploadEntity, boolean isBarClick) {
                rewarded = true;
            }

            @Override
            protected void onClosed() {
                if (rewarded) {
                    rewarded = false;
                    claimReward();
                }
            }
        });
    }

    public void showAd() {
        videoManager.showRewardVideo();
    }

    public void pauseAd() {
        videoManager.release();
    }

    private void claimReward() {
        HttpUtils.sendByPlatform(new RGetAdVideoRewardRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    EventBus.getDefault().post(new HomeWatchFinishEvent(result.msg));
                } else if (result != null) {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }
        });
    }
}
