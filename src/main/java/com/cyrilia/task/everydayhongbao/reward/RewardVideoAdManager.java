/*
 * Preloads rewarded video ads for four separate slots through the TTAdSdk and shows them on
 * request, keeping each loaded ad in its own field until a show method uses it. init must run
 * before any load method, because every load calls adNative, which only init creates. Each load
 * method builds an AdSlot, stores the ad that arrives, and attaches an interaction listener that
 * reloads the same slot when the ad closes, so a fresh ad is usually waiting for the next show.
 * When a show method finds its field empty, it passes the request to AdSdkManager instead. Rewards
 * and load errors reach callers through four listener interfaces, each held in a single field that
 * its setter overwrites.
 */
package com.cyrilia.task.everydayhongbao.reward;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyrilia.task.ad.AdSdkManager;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.everydayhongbao.entity.CommenCSJToastEntity;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

/**
 * Process-wide singleton that owns the SDK handles, the four cached ads, two reward flags and the
 * four listeners, so every caller shares the same preloaded ads.
 */
public class RewardVideoAdManager {
    /**
     * The lint warning is suppressed because the shown fields hold only SDK objects built from the
     * application context; activities are passed into each show call and are not stored.
     */
    @SuppressLint("StaticFieldLeak")
    private static RewardVideoAdManager instance;

    private RewardVideoAdManager() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static RewardVideoAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdManager.class) {
                if (instance == null) {
                    instance = new RewardVideoAdManager();
                }
            }
        }
        return instance;
    }

    //穿山甲广告
    private TTAdManager adManager;
    /**
     * Stays null until init runs; every load method dereferences it without a check.
     */
    private TTAdNative adNative;
    /**
     * The ad loaded for the unlock slot, kept until showUnlockVideo plays it and clears it, so
     * each loaded ad is shown at most once.
     */
    private TTRewardVideoAd unlockVideoAd;
    private TTRewardVideoAd redPacketVideoAd;
    private TTRewardVideoAd openVideoAd;
    private TTRewardVideoAd redPacketClickVideoAd;
    /**
     * Set by the unlock ad's onRewardVerify and read and cleared in its onAdClose, so the unlock
     * reward reaches the listener only after the viewer closes the ad.
     */
    private boolean unlockRewarded;
    /**
     * Plays the same role as unlockRewarded, but for the ad in redPacketClickVideoAd.
     */
    private boolean rewardVerified;

    /**
     * Does nothing if the activity is finishing. With a cached ad, it shows entity.firstTip as a
     * toast when entity is non-null and the tip is non-empty, otherwise the default 30-second
     * hint, then plays the ad. Without a cached ad, it delegates to AdSdkManager with the same
     * entity.
     */
    public void showUnlockVideo(Activity activity, CommenCSJToastEntity entity) {
        if(activity.isFinishing())return;
        if (unlockVideoAd != null) {
            if (entity != null && StringUtils.isNotEmpty(entity.firstTip)) {
                ToastUtil.showCenterToastLong(activity, entity.firstTip);
            } else {
                ToastUtil.showCenterToastLong(activity, "观看30秒完整视频，即可领取奖励～");
            }
            unlockVideoAd.showRewardVideoAd(activity);
            // Clearing the field makes a second call go to AdSdkManager until onRewardVideoAdLoad
            // fills it again, which follows the reload started in onAdClose.
            unlockVideoAd = null;
        } else {
            AdSdkManager.getInstance().showUnlockVideo(activity,entity);
        }
    }

    /**
     * Same flow as showUnlockVideo for the red-packet slot, but it always shows the default hint
     * because it takes no entity.
     */
    public void showRedPacketVideo(Activity activity) {
        if(activity.isFinishing())return;
        if (redPacketVideoAd != null) {
            ToastUtil.showCenterToastLong(activity, "观看30秒完整视频，即可领取奖励～");
            redPacketVideoAd.showRewardVideoAd(activity);
            redPacketVideoAd = null;
        } else {
            AdSdkManager.getInstance().showRedPacketVideo(activity);
        }
    }

    /**
     * Before playing the cached ad, it logs and records a tracking event. When no ad is cached, it
     * logs the failure and falls back to AdSdkManager.
     */
    public void showOpenVideo(Activity activity) {
        if(activity.isFinishing())return;
        if (openVideoAd != null) {
            LogUtils.e("ad=====csj==showAdOpenVideo()", "每日红包解锁");
            EventTracker.onEvent(activity, "um_everyday_hongbao_jiesuo_viedeo_noopen_click");
            ToastUtil.showCenterToastLong(activity, "观看30秒完整视频，即可领取奖励～");
            openVideoAd.showRewardVideoAd(activity);
            openVideoAd = null;
        }else{
            LogUtils.e("ad=====csj==showAdOpenVideo()", "每日红包解锁失败");
            AdSdkManager.getInstance().showOpenVideo(activity);
        }
    }

    /**
     * Same flow as showUnlockVideo, but it uses the ad cached by loadClickVideoAd and the click
     * fallback in AdSdkManager.
     */
    public void showClickVideo(Activity activity, CommenCSJToastEntity entity) {
        if(activity.isFinishing())return;
        if(redPacketClickVideoAd != null) {
            if (entity != null && StringUtils.isNotEmpty(entity.firstTip)) {
                ToastUtil.showCenterToastLong(activity, entity.firstTip);
            } else {
                ToastUtil.showCenterToastLong(activity, "观看30秒完整视频，即可领取奖励～");
            }
            redPacketClickVideoAd.showRewardVideoAd(activity);
            redPacketClickVideoAd = null;
        }else{
            AdSdkManager.getInstance().showClickVideo(activity,entity);
        }
    }

    /**
     * Each handle is created only when it is still null, so repeated calls are harmless. adNative
     * is built from the application context rather than an activity.
     */
    public void init() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(BaseApplication.getInstance().getApplicationContext());
        }
    }

    /**
     * Requests a vertical rewarded video for the unlock slot, with a reward amount of 1. Success
     * stores the ad in unlockVideoAd. Failure reports the code and message and calls
     * unlockListener.onError2 if a listener is set.
     */
    public void loadUnlockVideoAd() {
        // 表示广告交互的宽高
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID_1")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") // 奖励的名称
                .setRewardAmount(1) // 奖励的数量
                .setUserID("YOUR_CSJ_USER_ID")// 用户id
                .setMediaExtra("") // 附加参数
                .setOrientation(TTAdConstant.VERTICAL) // 必填为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();

        // Loading is asynchronous: this call returns at once, and the callbacks below run later,
        // so a show call made before onRewardVideoAdLoad finds no ad and falls back.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_CSJ_CODE_ID_1==" + code + "==" + message);
                if (unlockListener != null)
                    unlockListener.onError2();

            }

            /**
             * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
             */
            @Override
            public void onRewardVideoCached() {

            }


            /**
             * 视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // A new load overwrites any ad still held in the field, so at most one unlock ad
                // is cached at a time.
                unlockVideoAd = rewardVideoAd;
                unlockVideoAd.setShowDownLoadBar(true);
                unlockVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告显示
                    }

                    // A tap on the ad's bar sets isCSKLClick on the toast entity stored by
                    // UserManager and saves it back. If no entity is stored, the tap changes
                    // nothing.
                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击
                        CommenCSJToastEntity entity = UserManager.getInstance().getToastEntity(BaseApplication.getContext());
                        if (entity != null) {
                            entity.isCSKLClick = true;
                            UserManager.getInstance().saveToastEntity(BaseApplication.getContext(), entity);
                        }
                    }

                    // The slot is reloaded before the reward is handled, so a new ad starts
                    // loading even when no listener is set. For example, onRewardVerify(true)
                    // followed by a close calls onReward once and resets the flag; a later close
                    // without verification sees false and calls nothing.
                    @Override
                    public void onAdClose() {
                        //广告关闭
                        loadUnlockVideoAd();
                        if (unlockRewarded) {
                            unlockRewarded = false;
                            if (unlockListener != null)
                                unlockListener.onReward("每日红包配置看视频");
                        }
                    }

                    @Override
                    public void onVideoComplete(){
                        //视频播放完成
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放错误
                    }

                    // Only stores the verification result and shows a toast; the listener is
                    // notified later in onAdClose. The toast uses the stored entity's lastTips
                    // when present and non-empty, and otherwise the download hint.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        //第三方验证奖励的结果，rewardVerify为true为有效，false为无效,rewardAmount:奖励数量,rewardName:奖励名称
                        unlockRewarded = rewardVerify;
                        if (unlockRewarded) {
                            // The entity is fetched twice from UserManager, once for the null
                            // check and once to read lastTips.
                            if(UserManager.getInstance().getToastEntity(BaseApplication.getContext()) != null){
                                String lastTips = UserManager.getInstance().getToastEntity(BaseApplication.getContext()).lastTips;
                                if(StringUtils.isNotEmpty(lastTips)){
                                    ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),lastTips);
                                }else{
                                    ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),"若感兴趣，可下载试玩哦～");
                                }
                            }else{
                                ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),"若感兴趣，可下载试玩哦～");
                            }
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            /**
             * 视频广告完全加载完毕的回调。
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    /**
     * Loads the red-packet slot with the same settings as the unlock slot. Unlike the unlock and
     * click slots, it calls the claim listener straight from onRewardVerify, not on close, and it
     * keeps no reward flag.
     */
    public void loadRedPacketVideoAd() {
        // 表示广告交互的宽高
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID_2")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") // 奖励的名称
                .setRewardAmount(1) // 奖励的数量
                .setUserID("YOUR_CSJ_USER_ID")// 用户id
                .setMediaExtra("") // 附加参数
                .setOrientation(TTAdConstant.VERTICAL) // 必填为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_CSJ_CODE_ID_2==" + code + "==" + message);
                // Load failures reach claimListener.onError3; with no listener set, the error is
                // only reported.
                if (claimListener != null)
                    claimListener.onError3();
            }

            /**
             * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
             */
            @Override
            public void onRewardVideoCached() {

            }


            /**
             * 视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                redPacketVideoAd = rewardVideoAd;
                redPacketVideoAd.setShowDownLoadBar(true);
                redPacketVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告显示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击

                    }

                    // Closing only starts the next load; the reward has already been delivered in
                    // onRewardVerify.
                    @Override
                    public void onAdClose() {
                        //广告关闭
                        loadRedPacketVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完成
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放错误

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        //第三方验证奖励的结果，rewardVerify为true为有效，false为无效,rewardAmount:奖励数量,rewardName:奖励名称
                        if (rewardVerify) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                            if (claimListener != null)
                                claimListener.onClaim("上面的大红包领取");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            /**
             * 视频广告完全加载完毕的回调。
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    /**
     * Loads the open slot with the same settings. Errors are both reported and logged, then passed
     * to openListener.onError4.
     */
    public void loadOpenVideoAd() {
        // 表示广告交互的宽高
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID_3")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") // 奖励的名称
                .setRewardAmount(1) // 奖励的数量
                .setUserID("YOUR_CSJ_USER_ID")// 用户id
                .setMediaExtra("") // 附加参数
                .setOrientation(TTAdConstant.VERTICAL) // 必填为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_CSJ_CODE_ID_3==" + code + "==" + message);
                LogUtils.e("scj=====",code+"s:"+message);
                if (openListener != null)
                    openListener.onError4();
            }

            /**
             * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
             */
            @Override
            public void onRewardVideoCached() {

            }


            /**
             * 视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                openVideoAd = rewardVideoAd;
                openVideoAd.setShowDownLoadBar(true);
                openVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告显示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击

                    }

                    // Reloads so that the next showOpenVideo has a cached ad, once the load
                    // succeeds.
                    @Override
                    public void onAdClose() {
                        //广告关闭
                        loadOpenVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完成
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放错误

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        //第三方验证奖励的结果，rewardVerify为true为有效，false为无效,rewardAmount:奖励数量,rewardName:奖励名称
                        if (rewardVerify) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                            if (openListener != null)
                                openListener.onOpen("每日红包开启视频红包");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            /**
             * 视频广告完全加载完毕的回调。
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    /**
     * Requests an ad with the same code id that loadUnlockVideoAd uses, but stores it in
     * redPacketClickVideoAd and wires it to clickListener, so the two slots are cached and
     * rewarded separately.
     */
    public void loadClickVideoAd(){
        // 表示广告交互的宽高
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID_1")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") // 奖励的名称
                .setRewardAmount(1) // 奖励的数量
                .setUserID("YOUR_CSJ_USER_ID")// 用户id
                .setMediaExtra("") // 附加参数
                .setOrientation(TTAdConstant.VERTICAL) // 必填为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_CSJ_CODE_ID_1==" + code + "==" + message);
                if (clickListener != null)
                    clickListener.onError5();

            }

            /**
             * 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
             */
            @Override
            public void onRewardVideoCached() {

            }


            /**
             * 视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                redPacketClickVideoAd = rewardVideoAd;
                redPacketClickVideoAd.setShowDownLoadBar(true);
                redPacketClickVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        //广告显示
                    }

                    // Same bar-click handling as the unlock ad: it marks isCSKLClick on the stored
                    // toast entity when one exists.
                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击
                        CommenCSJToastEntity entity = UserManager.getInstance().getToastEntity(BaseApplication.getContext());
                        if (entity != null) {
                            entity.isCSKLClick = true;
                            UserManager.getInstance().saveToastEntity(BaseApplication.getContext(), entity);
                        }
                    }

                    // Reloads first, then delivers a pending reward once and clears
                    // rewardVerified, so a repeated close cannot pay out twice.
                    @Override
                    public void onAdClose() {
                        //广告关闭
                        loadClickVideoAd();
                        if (rewardVerified) {
                            rewardVerified = false;
                            if (clickListener != null)
                            clickListener.onClick("每日红包点击小红包看视频");
                        }
                    }

                    @Override
                    public void onVideoComplete(){
                        //视频播放完成
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放错误
                    }

                    // Records the result for onAdClose and picks the toast text with the same
                    // lastTips fallback as the unlock ad.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        //第三方验证奖励的结果，rewardVerify为true为有效，false为无效,rewardAmount:奖励数量,rewardName:奖励名称
                        rewardVerified = rewardVerify;
                        if (rewardVerified) {
                            if(UserManager.getInstance().getToastEntity(BaseApplication.getContext()) != null){
                                String lastTips = UserManager.getInstance().getToastEntity(BaseApplication.getContext()).lastTips;
                                if(StringUtils.isNotEmpty(lastTips)){
                                    ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),lastTips);
                                }else{
                                    ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),"若感兴趣，可下载试玩哦～");
                                }
                            }else{
                                ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(),"若感兴趣，可下载试玩哦～");
                            }
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            /**
             * 视频广告完全加载完毕的回调。
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    /**
     * Each slot has one listener field; a setter replaces the previous listener, and passing null
     * silences that slot's callbacks.
     */
    private UnlockListener unlockListener;
    private ClaimListener claimListener;
    private OpenListener openListener;
    private ClickListener clickListener;

    public void setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public void setClaimListener(ClaimListener claimListener) {
        this.claimListener = claimListener;
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the unlock slot's results: onError2 when a load fails, and onReward with a fixed
     * source string after a verified ad closes.
     */
    public interface UnlockListener {
        void onError2();

        void onReward(String from);
    }

    /**
     * Receives the red-packet slot's results: onError3 when a load fails, and onClaim as soon as a
     * reward is verified.
     */
    public interface ClaimListener {
        void onError3();

        void onClaim(String from);
    }

    /**
     * Receives the open slot's results: onError4 when a load fails, and onOpen as soon as a reward
     * is verified.
     */
    public interface OpenListener {
        void onError4();

        void onOpen(String from);
    }

    /**
     * Receives the click slot's results: onError5 when a load fails, and onClick after a verified
     * ad closes.
     */
    public interface ClickListener {
        void onError5();

        void onClick(String from);
    }

}
