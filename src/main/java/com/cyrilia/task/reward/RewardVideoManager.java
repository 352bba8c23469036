/*
 * Loads and shows rewarded videos for six ad slots (sign-in detail, first sign-in, home, treasure,
 * five-task and three-task) through one shared TTAdNative, and reports outcomes to one callback
 * per slot. Each load builds an AdSlot and stores the loaded ad in that slot's field with an
 * interaction listener; the matching show method plays the stored ad once and clears the field, or
 * falls back to AdSdkManager when the field is empty. Closing an ad starts a new load for the same
 * slot, which refills the field for the next show. For most slots onRewardVerify only records a
 * flag that onAdClose turns into onResult, while the first sign-in and treasure slots report
 * straight from onRewardVerify. init must run before any load, because every load dereferences
 * adNative.
 */
package com.cyrilia.task.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.ad.AdSdkManager;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

/**
 * Process-wide singleton; the sign-in detail and treasure slots hand their SDK callbacks to
 * package classes, which read and write this object's package-private fields directly.
 */
public class RewardVideoManager {

    /**
     * Used only by init to create adNative; both stay null until init runs.
     */
    private TTAdManager adManager;
    /**
     * Shared by all six load methods; a load before init throws NullPointerException here.
     */
    private TTAdNative adNative;
    /**
     * Set by the home ad's onRewardVerify and reset by its onAdClose, so each verified view yields
     * exactly one homeCallback.onResult.
     */
    private boolean homeRewarded = false;
    /**
     * Package-private so SignInAdListener and TreasureAdListener can store loaded ads here; null
     * means nothing is ready and the show method falls back.
     */
    TTRewardVideoAd signInDetailAd, newTreasureAd;
    /**
     * Written by SignInInteractionListener.onRewardVerify and consumed by its onAdClose, the same
     * flag pattern as homeRewarded.
     */
    boolean signInDetailRewarded;
    /**
     * Package-private so TreasureAdListener and TreasureInteractionListener can call it.
     */
    TreasureCallback treasureCallback;
    /**
     * Shared by the first sign-in and sign-in detail slots; the info string passed to it tells the
     * two apart.
     */
    SignInCallback signInCallback;
    /**
     * The remaining fields follow the same per-slot pattern: a cached ad that the show method
     * clears, a reward flag that onAdClose consumes, and a callback set through a setter.
     */
    private TTRewardVideoAd firstSignInAd;
    private boolean threeTaskRewarded;
    private TTRewardVideoAd fiveTaskAd;
    private FiveTaskCallback fiveTaskCallback;
    private ThreeTaskCallback threeTaskCallback;
    private TTRewardVideoAd threeTaskAd;
    private TTRewardVideoAd homeWatchAd;
    private boolean fiveTaskRewarded;
    private HomeCallback homeCallback;


    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, and class
     * initialization runs once even with concurrent callers, so only one manager is ever created.
     */
    private static class SingleHolder {
        static RewardVideoManager instance = new RewardVideoManager();
    }

    private RewardVideoManager() {
    }

    public static RewardVideoManager getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Safe to call repeatedly; existing objects are kept. adNative is built from the application
     * context, so it does not tie to any Activity.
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
     * Loads the sign-in detail ad asynchronously; SignInAdListener keeps showPage and
     * SignInInteractionListener passes it back here on every close, so reloads keep the same
     * value.
     */
    public void loadSignInDetailAd(int showPage) {
        // Every load method builds these same settings (vertical, 1080x1920, reward amount 1, deep
        // links on, download type 1) and differs only in the code id.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_TASK_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        // signInDetailAd stays null until the listener's onRewardVideoAdLoad runs, and
        // showSignInDetailAd uses AdSdkManager in the meantime.
        adNative.loadRewardVideoAd(adSlot, new SignInAdListener(this, showPage));
    }

    /**
     * Home slot, with its load and interaction listeners written inline; the close handler calls
     * this method again, so after the first call the slot keeps reloading itself.
     */
    public void loadHomeWatchAd() {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_HOME_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The log line joins code and message with "s:", while the report below uses "==";
                // for example code 5 and message "timeout" are reported as "5==timeout".
                LogUtils.e("scj=====", i + "s:" + s);
                // HomeCallback.onError takes the info label first, unlike the other callbacks,
                // which take it last.
                if (homeCallback != null)
                    homeCallback.onError("首页优量汇看视频配置", i, s);
                // No retry is scheduled after an error, so homeWatchAd stays null until the next
                // explicit load, and showHomeWatchAd falls back.
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), i + "==" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Overwrites any ad already stored for this slot.
                RewardVideoManager.this.homeWatchAd = ttRewardVideoAd;
                RewardVideoManager.this.homeWatchAd.setShowDownLoadBar(true);
                RewardVideoManager.this.homeWatchAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Only a verified reward reaches the callback; a close after an unverified
                        // or skipped view goes straight to the reload.
                        if (homeRewarded) {
                            // Cleared before the callback so a later close, whose view never
                            // reached onRewardVerify, cannot report again.
                            homeRewarded = false;
                            if (homeCallback != null) {
                                homeCallback.onResult("首页看视频配置", false, null);
                            }
                        }
                        // Reloads after every close, rewarded or not, because showHomeWatchAd
                        // cleared homeWatchAd when it showed the ad.
                        loadHomeWatchAd();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    // Assigning the raw verify result means a false verification also clears any
                    // earlier true flag.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励校验
                        homeRewarded = rewardVerify;
                        if (homeRewarded) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });


            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });

    }

    /**
     * TreasureAdListener keeps the Activity for its error toast and passes it back here when a
     * treasure ad closes.
     */
    public void loadNewTreasureAd(Activity act) {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_TREASURE_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        // Success stores the ad in newTreasureAd; failure calls treasureCallback.onLoadFailed.
        adNative.loadRewardVideoAd(adSlot, new TreasureAdListener(this, act));
    }

    /**
     * Five-task and three-task loads use the same code id as the sign-in detail load but keep
     * separate fields, flags and callbacks, so each task view only notifies its own callback.
     */
    public void loadFiveTaskAd() {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_TASK_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (fiveTaskCallback != null) {
                    fiveTaskCallback.onError(i, s, "5个任务看视频加载失败");
                }
                // The report string is prefixed with the code id, for example
                // "YOUR_TASK_CODE_ID==5==timeout" for code 5 and message "timeout".
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_TASK_CODE_ID==" + i + "==" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Replaces any five-task ad already stored.
                fiveTaskAd = ttRewardVideoAd;
                fiveTaskAd.setShowDownLoadBar(true);
                fiveTaskAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Same consume-once pattern as the home slot: report, clear the flag, then
                        // reload.
                        if (fiveTaskRewarded) {
                            fiveTaskRewarded = false;
                            if (fiveTaskCallback != null) {
                                fiveTaskCallback.onResult("5个任务看视频签到回调", false, null);
                            }
                        }
                        // Refills fiveTaskAd, which showFiveTaskAd cleared.
                        loadFiveTaskAd();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励校验
                        fiveTaskRewarded = rewardVerify;
                        if (fiveTaskRewarded) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });


            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * First sign-in slot; the close handler always reloads it with 1.
     */
    public void loadFirstSignInAd(int showPage) {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_FIRST_SIGN_IN_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Goes to the same signInCallback that the sign-in detail slot uses.
                if (signInCallback != null) {
                    signInCallback.onError(i, s, "首次签到");
                }
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_FIRST_SIGN_IN_CODE_ID==" + i + "==" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Replaces any first sign-in ad already stored.
                firstSignInAd = ttRewardVideoAd;
                firstSignInAd.setShowDownLoadBar(true);
                firstSignInAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Reloads on every close; the reward was already reported in
                        // onRewardVerify, so close carries no flag.
                        loadFirstSignInAd(1);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励校验
                        if (rewardVerify) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                            // Fires once for each verified view, even if the user has not yet
                            // closed the video.
                            if (signInCallback != null) {
                                signInCallback.onResult("15天签到新人首次看视频签到回调", false, null);
                            }
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });


            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Three-task slot: same code id and structure as loadFiveTaskAd, with its own threeTaskAd
     * field, threeTaskRewarded flag and threeTaskCallback.
     */
    public void loadThreeTaskAd() {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_TASK_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金钱") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("YOUR_USER_ID")//用户id,必传参数
                //附加参数，可选
                .setMediaExtra("")
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setDownloadType(1)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (threeTaskCallback != null) {
                    // The info label is passed last, after the SDK code and message.
                    threeTaskCallback.onError(i, s, "3个任务看视频加载失败");
                }
                EventTracker.reportError(BaseApplication.getInstance().getApplicationContext(), "YOUR_TASK_CODE_ID==" + i + "==" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                threeTaskAd = ttRewardVideoAd;
                threeTaskAd.setShowDownLoadBar(true);
                threeTaskAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Reports at most once per view because the flag is cleared before the
                        // callback runs.
                        if (threeTaskRewarded) {
                            threeTaskRewarded = false;
                            if (threeTaskCallback != null) {
                                threeTaskCallback.onResult("3个任务看视频签到回调", false, null);
                            }
                        }
                        // Refills threeTaskAd, which showThreeTaskAd cleared.
                        loadThreeTaskAd();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励校验
                        threeTaskRewarded = rewardVerify;
                        if (threeTaskRewarded) {
                            ToastUtil.showCenterToastLong(BaseApplication.getInstance().getApplicationContext(), "若感兴趣，可下载试玩哦～");
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });


            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Each setter replaces the single callback for its slot; passing null silences that slot,
     * since every use checks for null first.
     */
    public void setHomeCallback(HomeCallback homeCallback) {
        this.homeCallback = homeCallback;
    }

    public void setTreasureCallback(TreasureCallback treasureCallback) {
        this.treasureCallback = treasureCallback;
    }

    public void setSignInCallback(SignInCallback signInCallback) {
        this.signInCallback = signInCallback;
    }

    public void setFiveTaskCallback(FiveTaskCallback fiveTaskCallback) {
        this.fiveTaskCallback = fiveTaskCallback;
    }

    public void setThreeTaskCallback(ThreeTaskCallback threeTaskCallback) {
        this.threeTaskCallback = threeTaskCallback;
    }

    /**
     * Does nothing for a finishing Activity. A stored ad is shown once and the field is nulled so
     * it is not shown twice; a fresh ad arrives only after onAdClose reloads. With nothing stored
     * it falls back to AdSdkManager with argument 0.
     */
    public void showSignInDetailAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (signInDetailAd != null) {
            ToastUtil.showCenterToastLong(act, "观看30秒完整视频，即可领取奖励～");
            signInDetailAd.showRewardVideoAd(act);
            signInDetailAd = null;
        } else {
            AdSdkManager.getInstance().showTaskRewardVideo(act, 0);
        }
    }

    /**
     * Unlike the task slots, this shows no toast before playing, and its fallback is
     * AdSdkManager.showHomeRewardVideo.
     */
    public void showHomeWatchAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (homeWatchAd != null) {
            LogUtils.e("ad====csj==showAdHomeWatchVideo", "首页视频show失败");
            homeWatchAd.showRewardVideoAd(act);
            homeWatchAd = null;
        } else {
            LogUtils.e("ad====csj==showAdHomeWatchVideo", "首页视频show失败");
            AdSdkManager.getInstance().showHomeRewardVideo(act);
        }
    }

    /**
     * Same single-use show as the other slots; the fallback is
     * AdSdkManager.showTreasureRewardVideo.
     */
    public void showNewTreasureAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (newTreasureAd != null) {
            LogUtils.e("ad====csj==showAdNewTreasureBox", "新人宝箱show");
            ToastUtil.showCenterToastLong(act, "观看30秒完整视频，即可领取奖励～");
            newTreasureAd.showRewardVideoAd(act);
            newTreasureAd = null;
        } else {
            LogUtils.e("ad====csj==showAdNewTreasureBox", "新人宝箱show失败");
            AdSdkManager.getInstance().showTreasureRewardVideo(act);
        }
    }

    /**
     * The fallback argument differs per slot: 0 for sign-in detail, 1 for first sign-in, 2 for
     * three-task and 3 for five-task.
     */
    public void showFiveTaskAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (fiveTaskAd != null) {
            ToastUtil.showCenterToastLong(act, "观看30秒完整视频，即可领取奖励～");
            fiveTaskAd.showRewardVideoAd(act);
            fiveTaskAd = null;
        } else {
            AdSdkManager.getInstance().showTaskRewardVideo(act, 3);
        }
    }

    /**
     * After this show, firstSignInAd stays null until the ad closes and loadFirstSignInAd(1)
     * completes.
     */
    public void showFirstSignInAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (firstSignInAd != null) {
            ToastUtil.showCenterToastLong(act, "观看30秒完整视频，即可领取奖励～");
            firstSignInAd.showRewardVideoAd(act);
            firstSignInAd = null;
        } else {
            AdSdkManager.getInstance().showTaskRewardVideo(act, 1);
        }
    }

    /**
     * Clears threeTaskAd after showing, so a second call before the reload finishes uses the
     * AdSdkManager fallback with argument 2.
     */
    public void showThreeTaskAd(Activity act) {
        if (act.isFinishing()) {
            return;
        }
        if (threeTaskAd != null) {
            ToastUtil.showCenterToastLong(act, "观看30秒完整视频，即可领取奖励～");
            threeTaskAd.showRewardVideoAd(act);
            threeTaskAd = null;
        } else {
            AdSdkManager.getInstance().showTaskRewardVideo(act, 2);
        }
    }


    /**
     * Every onResult call made by the code shown passes reload false and result null; only the
     * info label differs.
     */
    public interface HomeCallback {
        void onResult(String info, boolean reload, Object result);

        /**
         * Argument order is info, code, msg, while the sign-in and task callbacks use code, msg,
         * info.
         */
        void onError(String info, int code, String msg);
    }

    public interface TreasureCallback {
        void onResult(String info, boolean reload, Object result);

        /**
         * Carries no code or message; TreasureAdListener toasts the SDK message itself and reports
         * it.
         */
        void onLoadFailed();
    }

    /**
     * Serves both sign-in slots: the first sign-in reward from onRewardVerify and the sign-in
     * detail reward from onAdClose.
     */
    public interface SignInCallback {
        void onResult(String info, boolean reload, Object result);

        void onError(int code, String msg, String info);
    }

    /**
     * Called only by the five-task slot's listeners.
     */
    public interface FiveTaskCallback {
        void onResult(String info, boolean reload, Object result);

        void onError(int code, String msg, String info);
    }

    /**
     * Called only by the three-task slot's listeners.
     */
    public interface ThreeTaskCallback {
        void onResult(String info, boolean reload, Object result);

        void onError(int code, String msg, String info);
    }

}
