/*
 * Loads and shows rewarded video ads for one activity through the ad SDK, starting SDK
 * initialisation first when needed. requestAd loads an ad for a code id, and the ad enters adCache
 * only once its video is cached. showAd takes the cached ad, shows it once and clears its entry,
 * so every showing needs a fresh requestAd. Results reach the caller through the
 * RewardVideoCallback given to the constructor, and release drops the cache and the SDK handles.
 */
package com.landario.common_dealer.csj;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.R;
import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.LogUtils2;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import callback.CsjInitCallback;

public class CsjRewardVideo {
    /**
     * Set on a bar click during a playback and cleared when the ad closes. It is passed to
     * onRewardGranted as the isComplete argument.
     */
    public boolean videoClicked;
    private int clickCount = 0;
    private TTAdNative adNative;
    private TTAdManager adManager;
    /**
     * Maps a code id to a ready ad. A null value marks a failed load or an ad already shown, and
     * showAd treats it like a missing entry.
     */
    public HashMap<String, TTRewardVideoAd> adCache;
    public Activity activity;
    private TTRewardVideoAd currentAd;
    public String tag;

    private void loadAd(final String codeId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(1)
                .build();
        // The loader is recreated here because release sets it to null.
        if (null == adNative) {
            initAdNative();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils2.logError(tag + "=csj=", "onError: " + code + ", " + message + "==" + codeId + "==");
                listener.onLoadFailed();
                // Storing null keeps the key but makes showAd fail for this code id until a later
                // load succeeds.
                adCache.put(codeId, null);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils2.logError(tag + "=csj=", "onRewardVideoAdLoad");

            }

            @Override
            public void onRewardVideoCached() {
                LogUtils2.logError(tag + "=csj=", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils2.logError(tag + "=csj=", "onRewardVideoCached视频缓存好了");
                adCache.put(codeId, ttRewardVideoAd);
                // The caller learns here that showAd can now succeed for this code id.
                listener.onRewardVideoCached();
            }
        });
    }

    public void dumpCache() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, TTRewardVideoAd> entry : adCache.entrySet()) {
            sb.append(entry.getKey()).append("===").append(entry.getValue());
        }
    }

    /**
     * Creates the manager and loader only when absent. The loader is bound to the activity
     * captured at construction.
     */
    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    //流程和回调
    public synchronized void requestAd(final String codeId) {
        // When the SDK is not ready, initialisation starts through AdInitManager and the load
        // follows on success. On failure the caller gets onLoadFailed, with no retry.
        if (TTAdSdk.isSdkReady()) {
            loadAd(codeId);
        } else {
            AdInitManager.startCsj(activity, tag, new CsjInitCallback() {
                @Override
                public void onInitFailed() {
                    super.onInitFailed();

                    listener.onLoadFailed();
                }

                @Override
                public void onInitSuccess() {
                    loadAd(codeId);
                }
            });
        }
    }

    public interface RewardVideoCallback {
        void onLoadFailed();
        void onShowFailed();

        void onRewardVideoCached();

        void onAdShown(TTRewardVideoAd rewardVideoAd);

        void onAdClosed(TTRewardVideoAd rewardVideoAd);

        void onRewardGranted(boolean isRewardValid, boolean isComplete, TTRewardVideoAd rewardVideoAd);

        void onVideoBarClicked(int clickCount);
    }

    @NotNull
    public RewardVideoCallback listener;

    public CsjRewardVideo(Activity activity, String tag, @NotNull RewardVideoCallback listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;

        initAdNative();
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    /**
     * Later requests still work, because loadAd recreates the loader, but every cached ad is lost.
     */
    public void release() {
        if (adCache != null) {
            adCache.clear();
        }
        adNative = null;
        adManager = null;
        currentAd = null;
    }

    public void showAd(final String codeId, CommenCSJToastEntity toast) {
        // Nothing happens, not even onShowFailed, when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The assignment inside the condition sets currentAd. The callbacks below read that field,
        // so they always refer to the ad shown most recently.
        if (adCache.isEmpty() || !adCache.containsKey(codeId)
                || (currentAd = adCache.get(codeId)) == null) {
            LogUtils2.logError(tag + "=csj=", "展示失败");
            listener.onShowFailed();
            return;
        }
        // The toast's firstTip is shown before playback. Without a toast, the default reward
        // string resource is shown instead.
        if (toast != null) {
            InputToastHelper.show(toast.firstTip);
        } else {
            InputToastHelper.show(activity.getResources().getString(R.string.watch_video_get_reward));
        }
        currentAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                LogUtils2.logError(tag + "=csj=", "onAdShow");
                // The click count restarts for each showing, so the first bar click in this ad
                // reports 1.
                clickCount = 0;
                listener.onAdShown(currentAd);
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils2.logError(tag + "-csj-", "onAdVideoBarClick");
                clickCount++;
                videoClicked = true;
                listener.onVideoBarClicked(clickCount);
            }

            @Override
            public void onAdClose() {
                LogUtils2.logError(tag + "=csj=", "onAdClose");
                clickCount = 0;
                videoClicked = false;
                listener.onAdClosed(currentAd);
            }

            @Override
            public void onVideoComplete() {
                LogUtils2.logError(tag + "=csj=", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                LogUtils2.logError(tag + "=csj=", "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                       String rewardName, int errorCode, String errorMsg) {
                LogUtils2.logError(tag + "=csj=", "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils2.logError(tag + "=csj=", "onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                LogUtils2.logError(tag + "=csj=", "onRewardArrived==" + isRewardValid);
                // Only a valid reward reaches the caller; an invalid one is only logged. The
                // second argument is videoClicked, so the callback learns whether the bar was
                // clicked during this showing.
                if (isRewardValid) {
                    listener.onRewardGranted(true, videoClicked, currentAd);
                    if (toast != null) {
                        InputToastHelper.show(toast.lastTips);
                    }
                }
            }
        });
        LogUtils2.logError(tag + "=csj=", "showRewardVideoAd=" + codeId);
        currentAd.showRewardVideoAd(activity);
        // The entry is cleared right after showing, so the same ad object is never shown twice
        // from the cache.
        adCache.put(codeId, null);
    }
}
