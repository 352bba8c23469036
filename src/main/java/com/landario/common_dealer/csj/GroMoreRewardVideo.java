/*
 * Loads and shows rewarded-video ads through the TTAdSdk mediation layer, keyed by code id.
 * requestAd makes sure the SDK is started, going through AdInitManager if it is not, and then
 * loadAd requests a preloaded, vertical ad. The ad is stored in adCache and the owner is told only
 * once its video file is cached, so show can pick it up later. show takes the cached ad for a code
 * id, checks that it is ready, attaches the interaction callbacks, plays it, and then leaves a
 * null in the cache so the same ad is never played twice. The click count, the bar-click flag and
 * the transaction id are shared by those callbacks and reset when the ad closes.
 */
package com.landario.common_dealer.csj;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.R;
import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import callback.InitCallback;

/**
 * @desc 激励广告-聚合sdk
 */
public class GroMoreRewardVideo {
    /**
     * Callbacks to the owner for load success or failure, show failure, SDK start failure and
     * per-play events; the ad object and transId let the owner tie a click, reward or close to one
     * particular play.
     */
    public interface GroMoreRewardListener {
        void onReward(boolean isVerified, boolean toBarClick, TTRewardVideoAd ttRewardVideoAd, String transId);
        void onLoadFailed();
        void onAdClosed(TTRewardVideoAd ttRewardVideoAd, String transId);
        void onShowFail();
        void onRewardVideoCached();
        void onAdShown(TTRewardVideoAd ttRewardVideoAd);
        void onAdClick(TTRewardVideoAd ttRewardVideoAd, int clickTimes,String transId);
        void onSdkNotReady();
    }
    /**
     * Maps a code id to its cached ad; a key holding null means the load failed or the ad was
     * already shown, and show treats that the same as a missing key.
     */
    public HashMap<String, TTRewardVideoAd> adCache;
    /**
     * Bar clicks during the current play; set to 0 when the ad shows and when it closes, and
     * counted up before each onAdClick.
     */
    private int clickCount = 0;
    public Activity activity;
    @NotNull
    public GroMoreRewardListener listener;
    public String slotId;
    /**
     * The ad most recently played by show, kept so that release can destroy its mediation
     * resources.
     */
    private TTRewardVideoAd pendingAd;
    private TTAdNative adNative;
    /*著 是否点击条幅*/
    public boolean barClicked;
    private TTAdManager adManager;
    /**
     * Transaction id read from the reward callback's extras; it is passed to the click and close
     * callbacks and emptied after close, so a play that closes without a valid reward reports an
     * empty string.
     */
    private String transId = "";

    /**
     * The loader is built right away through initAdNative, which needs the SDK's ad manager to be
     * available at this point.
     */
    public GroMoreRewardVideo(Activity activity, String slotId, @NotNull GroMoreRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.slotId = slotId;
        initAdNative();
        // The field has no initializer, so this check always creates the map.
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    /**
     * Requests one ad for codeId; the results arrive later through the listener below, and the ad
     * is stored only when its video is cached, not when the material loads.
     */
    private void loadAd(final String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL

                .build();
        // release sets adNative to null, so a load after release rebuilds the loader here rather
        // than failing on a null.
        if (adNative == null) {
            initAdNative();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                CallerLogUtils.logError(slotId + "-GroMore-", "onError: " + i + ", " + s + "==" + codeId + "==");
                listener.onLoadFailed();
                // Putting null under the key makes a later show for this code id fail rather than
                // play an older ad from an earlier load.
                adCache.put(codeId, null);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                /*著 广告物料加载完成的回调。为保证用户能够及时观看到广告，同时减少缓存流量，
                 * * 并不承诺开发者收到此回调后，调用showRewardVideoAd方法就一定能成功展示激励视频广告*/
                CallerLogUtils.logError(slotId + "-GroMore-", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onRewardVideoCached");
            }

            /*著 广告视频文件缓存成功的回调*/
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                CallerLogUtils.logError(slotId + "-GroMore-", "onRewardVideoCached视频缓存好了");
                // Overwrites any earlier ad for the same code id, and the owner is told only after
                // the entry is in place, so a show started from onRewardVideoCached finds it.
                adCache.put(codeId, rewardVideoAd);
                listener.onRewardVideoCached();
            }
        });
    }

    public void logCache() {
        for (Map.Entry<String, TTRewardVideoAd> entry : adCache.entrySet()) {
            String key = entry.getKey();
            TTRewardVideoAd value = entry.getValue();
            // 处理键和值
            String line = key + "===" + value;
        }
    }

    //region 创建广告加载对象Adnative

    /*著 创建广告加载对象Adnative*/
    public void initAdNative() {
        // Both objects are built lazily and once; after release nulls them, the next call builds
        // them again, adManager first because adNative is created from it.
        if (adManager == null) {
            /*著 TTAdSdk.getAdManager()非万能，需要保证TTAdSdk初始化完成之后才能使用*/
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            /*著 step4:创建广告加载对象*/
            adNative = adManager.createAdNative(activity);
        }
    }
    //endregion

    //region 请求广告

    public synchronized void requestAd(String codeId) {
        /*著 步骤二：在获得开发者授权、通用广告服务协议授权和个人信息保护政策授权之后，调用 TTAdSdk.init 方法完成 SDK 初始化*/
        if (TTAdSdk.isSdkReady()) {
            // The SDK is already started, so the ad is requested at once.
            loadAd(codeId);
        } else {
            // Otherwise the SDK is started first and the ad is requested only in onSuccess; on
            // failure the owner gets onSdkNotReady and no request is made.
            AdInitManager.startCsj(activity, slotId, new InitCallback() {
                @Override
                public void onFail() {
                    super.onFail();
                    listener.onSdkNotReady();
                }

                @Override
                public void onSuccess() {
                    loadAd(codeId);
                }
            });
        }
    }

    //endregion
    public void release() {
        // Destroys and drops every loaded but unshown ad and nulls the loader and manager, so the
        // next request rebuilds them.
        if (adCache != null) {
            for (TTRewardVideoAd cachedAd : adCache.values()) {
                if (cachedAd != null && cachedAd.getMediationManager() != null) {
                    cachedAd.getMediationManager().destroy();
                }
            }
            adCache.clear();
        }
        adNative = null;
        adManager = null;
        // Destroys the mediation resources of the last ad that show started.
        if (pendingAd != null) {
            if (pendingAd.getMediationManager() != null) {
                pendingAd.getMediationManager().destroy();
                pendingAd = null;
            }
        }
    }

    //region 展示广告

    /*著 展示广告的方法*/
    public void show(String codeId, CommenCSJToastEntity toastEntity) {
        // When the activity is missing or finishing, nothing is played and the owner is not told.
        if (activity == null || activity.isFinishing())
            return;
        // A code id that was never loaded fails here; an entry holding null (a failed load or an
        // ad already shown) fails at the next check.
        if (adCache.isEmpty() || !adCache.containsKey(codeId)) {
            CallerLogUtils.logError(slotId + "-GroMore-", "展示失败");
            listener.onShowFail();
            return;
        }
        TTRewardVideoAd cachedAd = adCache.get(codeId);
        // An ad that cached earlier must still report isReady from its mediation manager before it
        // can be played.
        if (cachedAd == null || cachedAd.getMediationManager() == null || !cachedAd.getMediationManager().isReady()) {
            CallerLogUtils.logError(slotId + "-GroMore-", "展示失败");
            listener.onShowFail();
            return;
        }
        if (pendingAd != null && pendingAd.getMediationManager() != null) {
            pendingAd.getMediationManager().destroy();
        }
        pendingAd = cachedAd;
        CallerLogUtils.logError(slotId + "-GroMore-", "聚合sdk视频播放成功");
        // The toast before play uses the caller's firstTip, or the default string resource when no
        // toastEntity is given.
        if (toastEntity != null) {
            InputToastHelper.showToast(toastEntity.firstTip);
        } else {
            InputToastHelper.showToast(activity.getResources().getString(R.string.watch_video_get_reward));
        }
        // A new listener is attached on every show; it captures this call's toastEntity and reads
        // the shared fields.
        pendingAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onAdShow");
                clickCount = 0;
                listener.onAdShown(pendingAd);
            }

            /**
             * 点击跳过按钮
             */
            @Override
            public void onSkippedVideo() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onSkippedVideo");
            }

            /**
             * 点击了播放条形按钮.
             */
            @Override
            public void onAdVideoBarClick() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onAdVideoBarClick");
                // For example, two bar clicks in one play send clickCount 1 and then 2 to
                // onAdClick, with transId still empty unless the reward has already arrived.
                clickCount++;
                barClicked = true;
                listener.onAdClick(pendingAd, clickCount, transId);
            }

            /**
             * 视频广告关闭回调
             */
            @Override
            public void onAdClose() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onAdClose");
                clickCount = 0;
                barClicked = false;
                listener.onAdClosed(pendingAd, transId);
                // Emptied only after onAdClosed, so the owner still gets this play's id and the
                // next play starts with an empty one.
                transId = "";
            }

            /**
             * 视频广告播放完成回调
             */
            @Override
            public void onVideoComplete() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                CallerLogUtils.logError(slotId + "-GroMore-", "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                CallerLogUtils.logError(slotId + "-GroMore-", "onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                CallerLogUtils.logError(slotId + "-GroMore-", "onRewardArrived==" + isRewardValid);
                // An invalid reward is only logged and the owner gets no onReward call, so the
                // isVerified flag passed on is always true.
                if (!isRewardValid) {
                    return;
                }
                // The id is taken only when the extras hold a String under that key; otherwise the
                // earlier value, normally empty, stays.
                if (extraInfo.get("transId") instanceof String) {
                    transId = (String) extraInfo.get("transId");
                }
                // barClicked tells the owner whether the bar was clicked before the reward arrived
                // in this play.
                listener.onReward(isRewardValid, barClicked, pendingAd, transId);
                if (toastEntity != null) {
                    InputToastHelper.showToast(toastEntity.lastTips);
                }
            }
        });
        /*著 step6:在获取到广告后展示*/
        pendingAd.showRewardVideoAd(activity);
        // The entry is set to null right after play starts, so each loaded ad plays at most once
        // and a new requestAd is needed before the next show.
        adCache.put(codeId, null);
    }


}
