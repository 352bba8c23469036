/*
 * Ads for the Kotlin pages: loadFlu loads one express (template) ad of the given size and hands
 * its view to OnFluListener.onStart; loadVideo loads a rewarded video, shows it once cached and
 * reports start (shown), end (closed) or error. init must run first.
 */
package com.landario.common_dealer.manager;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landario.common_dealer.csj.CsjRewardVideo;

import java.util.List;

/**
 * Each manager is tied to one activity and keeps at most one rewarded video, the one made by the
 * latest loadVideo; either listener may be left unset, and every callback checks for that.
 */
public class CSJAdManager {

    /**
     * The builder only carries the activity; build the manager as new CSJAdManager(new
     * Builder(activity)).
     */
    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public interface OnFluListener {
        void onStart(View view);

        void onEnd();

        void onError();
    }

    public interface OnVideoListener {
        void start();

        void end();

        void error();
    }

    private final Activity activity;
    /**
     * Stays null until init, which loadFlu needs.
     */
    private TTAdNative adNative;
    /**
     * Replaced by each loadVideo call.
     */
    private CsjRewardVideo rewardVideo;
    private OnFluListener fluListener;
    private OnVideoListener videoListener;

    public CSJAdManager(Builder builder) {
        this.activity = builder.activity;
    }

    public void init() {
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public void setOnFluListener(OnFluListener listener) {
        this.fluListener = listener;
    }

    public void setOnVideoListener(OnVideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * width and height are the accepted express size, and the ad count is 1, so at most one ad is
     * used.
     */
    public void loadFlu(String codeId, int width, int height) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1)
                .setExpressViewAcceptedSize(width, height).build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (fluListener != null) fluListener.onError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Without a listener the loaded ad is neither rendered nor shown.
                if (fluListener == null) return;
                if (ads == null || ads.isEmpty()) {
                    fluListener.onError();
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // The view is handed over right after render is asked for, and onEnd follows at
                // once, so onEnd means the load has finished, not that the ad was closed.
                ad.render();
                fluListener.onStart(ad.getExpressAdView());
                fluListener.onEnd();
            }
        });
    }

    public void loadVideo(String codeId) {
        // The callbacks read the rewardVideo field when they run, so a later loadVideo makes them
        // act on the newer instance.
        rewardVideo = new CsjRewardVideo(activity, "CSJAdManager", new CsjRewardVideo.RewardVideoCallback() {
            @Override
            public void onLoadFailed() {
                if (videoListener != null) videoListener.error();
            }

            @Override
            public void onShowFailed() {
                if (videoListener != null) videoListener.error();
            }

            @Override
            public void onRewardVideoCached() {
                // Showing starts as soon as the video is cached, under the same codeId and with no
                // toast.
                rewardVideo.showAd(codeId, null);
            }

            @Override
            public void onAdShown(TTRewardVideoAd rewardVideoAd) {
                if (videoListener != null) videoListener.start();
            }

            @Override
            public void onAdClosed(TTRewardVideoAd rewardVideoAd) {
                if (videoListener != null) videoListener.end();
                // The video is released only after end has been reported.
                rewardVideo.release();
            }

            // The reward and bar-click results are dropped, so OnVideoListener never learns
            // whether the reward was valid.
            @Override
            public void onRewardGranted(boolean isRewardValid, boolean isComplete, TTRewardVideoAd rewardVideoAd) {

            }

            @Override
            public void onVideoBarClicked(int clickCount) {

            }
        });
        // This starts loading; a failed SDK start arrives through onLoadFailed and reaches
        // videoListener as error.
        rewardVideo.requestAd(codeId);
    }
}
