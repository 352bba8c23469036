/*
 * Loads and shows rewarded-video ads from the com.qq.e SDK, keyed by code id. loadAd builds a new
 * RewardVideoAD, and its listener puts that ad into adCache once the video is cached; show then
 * plays the cached ad for a code id and sets its entry to null, so each ad plays once. The click
 * count and the clicked flag are shared by the listener callbacks and reset on close. The toast
 * settings from the latest show call decide the reward toast.
 */
package com.landario.common_dealer.csj;

import android.app.Activity;

import com.landario.common_dealer.R;
import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 激励广告-优量汇
 */
public class YlhRewardVideo {


    /**
     * Set by every show call and read in onReward, so the reward toast follows the most recent
     * show.
     */
    public CommenCSJToastEntity toastEntity;
    /**
     * Code id to cached ad; a missing key means the ad never cached, and null means it was already
     * shown.
     */
    public HashMap<String, RewardVideoAD> adCache;
    private int clickCount = 0;
    public Activity activity;
    @NotNull
    private final YlhRewardListener listener;
    /**
     * The most recently built ad; onVideoCached stores the ad built by its own loadAd
     * call.
     */
    private RewardVideoAD rewardVideoAd;
    public String tag;
    public boolean clicked;
    private boolean loaded;


    public interface YlhRewardListener {
        /**
         * This class always passes null as the second argument.
         */
        void onYlhReward(boolean barClicked,Object rewardVideoAd);

        void onYlhShowFail();

        void onVideoCached();

        void onYlhClickArea(int times);

        void onAdShow();

        void onYlhClose();

        void onError();
    }

    public YlhRewardVideo(Activity activity, String tag, @NotNull YlhRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    //region 请求广告

    public void loadAd(final String codeId) {
        CallerLogUtils.logError(tag + "=ylh=", "loadAd==" + codeId);

        // A new ad object is built on every call; the callbacks below capture codeId to know which
        // cache key to fill.
        final RewardVideoAD[] adHolder = new RewardVideoAD[1];
        rewardVideoAd = new RewardVideoAD(activity, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                CallerLogUtils.logError(tag + "=ylh=", "onADLoad");
            }

            @Override
            public void onVideoCached() {
                CallerLogUtils.logError(tag + "=ylh=", "onVideoCached");
                // Overwrites any earlier ad for this code id before telling the owner, so a show
                // started from onVideoCached finds it.
                adCache.put(codeId, adHolder[0]);
                listener.onVideoCached();
            }

            @Override
            public void onADShow() {
                CallerLogUtils.logError(tag + "=ylh=", "onADShow");
                clickCount = 0;
                listener.onAdShow();
            }

            @Override
            public void onADExpose() {
                CallerLogUtils.logError(tag + "=ylh=", "onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                CallerLogUtils.logError(tag + "=ylh=", "onReward");
                if(toastEntity!=null){
                    InputToastHelper.showToast(toastEntity.lastTips);
                }
                // clicked reports whether the ad was clicked before the reward in this play.
                listener.onYlhReward(clicked,null);
            }

            @Override
            public void onADClick() {
                CallerLogUtils.logError(tag + "=ylh=", "onADClick");
                // For example, two clicks in one play send 1 and then 2 to onYlhClickArea.
                clickCount++;
                clicked = true;
                listener.onYlhClickArea(clickCount);
            }

            @Override
            public void onVideoComplete() {
                CallerLogUtils.logError(tag + "=ylh=", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                CallerLogUtils.logError(tag + "=ylh=", "onADClose");
                // The owner is told before the reset, so clicked still reflects this play while
                // onYlhClose runs.
                listener.onYlhClose();
                clickCount = 0;
                clicked = false;
            }

            @Override
            public void onError(AdError adError) {
                CallerLogUtils.logError(tag + "=ylh=", adError != null ? "onError=" + adError.getErrorCode() + "==" + adError.getErrorMsg() : "onError");
                // The cache is left untouched, so an ad cached earlier for the same code id can
                // still be shown.
                listener.onError();
            }
        });
        adHolder[0] = rewardVideoAd;
        rewardVideoAd.loadAD();
    }
    //endregion
    public void release() {
        // Drops every cached ad, so later show calls fail until a new load caches again.
        if (adCache != null) {
            adCache.clear();
        }
    }

    //region 展示广告

    /*著 展示广告的方法*/
    public void show(String codeId,CommenCSJToastEntity toastEntity) {
        // Stored before the activity check, so onReward uses the tips from this call.
        this.toastEntity = toastEntity;
        if (activity == null || activity.isFinishing())
            return;
        // Only a non-null cached entry is played; a missing or null entry falls through to the
        // failure path below.
        if (!adCache.isEmpty() && adCache.containsKey(codeId)) {
            RewardVideoAD adAd = adCache.get(codeId);
            if (adAd != null) {
                CallerLogUtils.logError(tag + "=ylh=", "showAD=" + codeId);
                if(toastEntity!=null){
                    InputToastHelper.showToast(toastEntity.firstTip);
                }
                else {
                    InputToastHelper.showToast(activity.getResources().getString(R.string.watch_video_get_reward));
                }

                adAd.showAD();
                // Setting the entry to null keeps the same ad from being shown a second time.
                adCache.put(codeId,null);
                return;
            }
        }
        // On failure the owner is told, a filtered toast asks the user to retry later, and the
        // code id is logged.
        listener.onYlhShowFail();
        InputToastHelper.showFilteredToast("视频加载失败，可稍后再试或联系客服处理～");
        CallerLogUtils.logError(tag + "=ylh=", "showFail="+codeId);
    }

    //endregion
}
