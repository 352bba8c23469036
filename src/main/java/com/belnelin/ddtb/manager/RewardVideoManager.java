/*
 * Loads and shows rewarded-video ads through a chain of three loaders, and reports each stage of a
 * show to AdStatisticsReporter. The constructor fetches tips config in the background and starts
 * loading through groMoreLoader. That loader falls back to csjLoader when its SDK is not ready and
 * to ylhLoader on error. Every cache callback ends in onRewardCached, which replays a show that
 * was requested while loading. Show callbacks build upload entities with lifecycle 1 (shown), 3
 * (rewarded) or 4 (closed), linked by the shared showStartTime and showId. Every close calls
 * loadGroMoreAd again, so the next show starts from a fresh load.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.landario.common_dealer.csj.CsjRewardVideo;
import com.landario.common_dealer.csj.GroMoreRewardVideo;
import com.landario.common_dealer.csj.YlhRewardVideo;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.entity.CommenCSJToastEntity;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.statistics.AdStatisticsReporter;
import com.belnelin.ddtb.statistics.entity.AdClickUploadEntity;
import com.belnelin.ddtb.statistics.entity.AdShowEntity;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import java.util.List;

import callback.AdShowCallback;

/**
 * The constructor already starts loading, so callers may call showRewardVideo at once.
 * showRewardVideo only goes through groMoreLoader; its onShowFail then tries csjLoader and then
 * ylhLoader, if either has been created.
 */
public class RewardVideoManager {

    /**
     * Created in the constructor. Every report call still checks it for null before using it.
     */
    AdStatisticsReporter statsReporter;
    public String sceneName;
    public RewardCallback callback;
    /**
     * Stays true until some loader reports a cached ad, and every loadGroMoreAd call sets it back
     * to true. While it is true, showRewardVideo waits instead of showing.
     */
    public boolean notCached = true;
    /**
     * Set when a show is requested before an ad is cached. onRewardCached consumes it once.
     */
    private boolean showPending = false;
    public Activity activity;
    public LoadingDialog loadingDialog;

    /**
     * Both business types stay 0 until setBusinessTypes is called. They are copied into each
     * entity when it is built, so a later change does not touch reports already sent.
     */
    private int businessTypeTotal;
    private int businessType;
    public GroMoreRewardVideo groMoreLoader;
    public YlhRewardVideo ylhLoader;
    public CsjRewardVideo csjLoader;
    public String groMoreCodeId;
    public String csjCodeId;
    public String ylhCodeId;
    /**
     * Stays null until the config fetch parses successfully, and is set back to null on any parse
     * failure. It is passed as-is to every show call.
     */
    private CommenCSJToastEntity tipsEntity;
    /**
     * Zero means no show is being timed. An ad being shown sets it, and a close resets it. Watch
     * times computed while it is zero are reported as -1.
     */
    private long showStartTime = 0;
    /**
     * Static, so it is shared by every instance. Any show start sets it, and any reward sets it
     * back to 0.
     */
    private static long activeShowStartTime = 0;
    /** 控制是否上报激励完成埋点，默认上报 */
    private boolean uploadEnabled = true;
    /**
     * Filled in asynchronously from the result of the lifecycle-1 report. Later click, reward and
     * close entities copy it, and a close clears it.
     */
    private String showId;

    /**
     * @param sceneName 场景名称
     */
    public RewardVideoManager(@NonNull Activity activity, String sceneName, @NonNull
            String groMoreCodeId, @NonNull String
            csjCodeId, @NonNull
            String ylhCodeId, @NonNull RewardCallback callback) {
        this.activity = activity;
        this.sceneName = sceneName;
        this.callback = callback;
        this.groMoreCodeId = groMoreCodeId;
        this.csjCodeId = csjCodeId;
        this.ylhCodeId = ylhCodeId;
        this.statsReporter = new AdStatisticsReporter(activity);

        // The tips fetch does not block. loadGroMoreAd may reach a cached ad, or even a show,
        // before tipsEntity is set.
        loadTipsConfig();
        loadGroMoreAd();
    }

    /**
     * Marks GroMore clicks with sourceType 1. The platform name comes from the SDK name in the
     * ad's show eCPM info and stays unset when the ad, its mediation manager or that info is null.
     */
    private AdClickUploadEntity buildGroMoreClickEntity(int clickArea, TTRewardVideoAd ad, String groMoreTransId) {
        AdClickUploadEntity entity = new AdClickUploadEntity();
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(1);
        entity.setClickTime(System.currentTimeMillis());
        entity.setComment(sceneName);
        entity.setShowId(showId);
        entity.setNum(clickArea);
        entity.setTransId(groMoreTransId);
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null)
                    entity.setPlatName(showEcpm.getSdkName());
            }
        }
        return entity;
    }

    /**
     * Marks CSJ clicks with sourceType 4 and a fixed platform name, since this path has no
     * mediation info to read.
     */
    private AdClickUploadEntity buildCsjClickEntity(int clickArea) {
        AdClickUploadEntity entity = new AdClickUploadEntity();
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(4);
        entity.setClickTime(System.currentTimeMillis());
        entity.setComment(sceneName);
        entity.setShowId(showId);
        entity.setNum(clickArea);
        entity.setPlatName("穿山甲");
        return entity;
    }

    /**
     * Builds a CSJ show report. transId is set to an empty string, not left unset, and ecpm and
     * slotId are not filled.
     */
    private AdUploadEntity buildCsjUploadEntity(String codeId) {
        AdUploadEntity entity = new AdUploadEntity();
        entity.setPrimeRit(codeId);
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(4);
        entity.setShowType(1);
        entity.setComment(sceneName);
        entity.setSdkName("穿山甲");
        entity.setTransId("");
        entity.setShowId(showId);
        return entity;
    }

    /**
     * Builds a GroMore show report with ecpm, slotId and sdkName taken from the show eCPM info
     * when that chain is non-null. Callers set transId afterwards from their callback argument.
     */
    private AdUploadEntity buildGroMoreUploadEntity(String codeId, TTRewardVideoAd ad) {
        AdUploadEntity entity = new AdUploadEntity();
        entity.setPrimeRit(codeId);
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(1);
        entity.setShowType(1);
        entity.setComment(sceneName);
        entity.setShowId(showId);
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    entity.setEcpm(showEcpm.getEcpm());
                    entity.setSlotId(showEcpm.getSlotId());
                    entity.setSdkName(showEcpm.getSdkName());
                }
            }
        }
        return entity;
    }

    /**
     * Builds the Ylh click entity in the same shape as the CSJ one, apart from its fixed platform
     * name.
     */
    private AdClickUploadEntity buildYlhClickEntity(int clickArea) {
        AdClickUploadEntity entity = new AdClickUploadEntity();
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(4);
        entity.setClickTime(System.currentTimeMillis());
        entity.setComment(sceneName);
        entity.setShowId(showId);
        entity.setNum(clickArea);
        entity.setPlatName("优量汇");
        return entity;
    }

    /**
     * Builds the Ylh show report in the same shape as the CSJ one, with its own fixed SDK name.
     */
    private AdUploadEntity buildYlhUploadEntity(String codeId) {
        AdUploadEntity entity = new AdUploadEntity();
        entity.setPrimeRit(codeId);
        entity.setBusinessTypeTotal(businessTypeTotal);
        entity.setBusinessType(businessType);
        entity.setSourceType(4);
        entity.setShowType(1);
        entity.setComment(sceneName);
        entity.setSdkName("优量汇");
        entity.setTransId("");
        entity.setShowId(showId);
        return entity;
    }

    /**
     * Reads only the first list element, as a JSON object, and takes the field named tipsKey as a
     * CommenCSJToastEntity. For example, with key "default" and first element {"default":{...}},
     * that inner object becomes tipsEntity. A null or empty list, a first element rejected by
     * TextHelper.isNotEmptyOrZero, or any parse exception leaves tipsEntity null.
     */
    private void parseTipsEntity(String tipsKey, List<String> objectList) {
        if (objectList == null || objectList.isEmpty() || !TextHelper.isNotEmptyOrZero(objectList.get(0))) {
            tipsEntity = null;
            return;
        }
        try {
            tipsEntity = com.alibaba.fastjson.JSON.parseObject(objectList.get(0)).getObject(tipsKey, CommenCSJToastEntity.class);
        } catch (Exception e) {
            tipsEntity = null;
        }
    }

    /**
     * Exactly one scene name maps to "aliPayWatchVideoTips"; every other scene name, including
     * null, gets "default".
     */
    private String getTipsKey() {
        if ("支付宝抢红包".equals(sceneName)) {
            return "aliPayWatchVideoTips";
        }
        return "default";
    }

    private void loadTipsConfig() {
        String tipsKey = getTipsKey();
        // tipsKey is worked out before the fetch, so a setSceneName call made while the fetch runs
        // does not change which key is parsed.
        com.belnelin.ddtb.manager.TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"watchRewardVideoTips"}, objectList -> parseTipsEntity(tipsKey, objectList));
    }

    /**
     * Only onRewarded must be implemented. The other hooks have empty bodies, so a subclass
     * overrides just the ones it needs.
     */
    public abstract static class RewardCallback {
        protected abstract void onRewarded(AdUploadEntity uploadEntity, boolean isBarClick);

        protected void onClosed() {
        }

        protected void onLoaded() {
        }

        protected void onLoadFailed() {
        }

    }

    /**
     * Releases each loader and sets it to null. After this, showRewardVideo shows its
     * not-initialised toast until loadGroMoreAd creates a new loader.
     */
    public void release() {
        if (this.groMoreLoader != null) {
            this.groMoreLoader.release();
            this.groMoreLoader = null;
        }
        if (this.csjLoader != null) {
            this.csjLoader.release();
            this.csjLoader = null;
        }
        if (this.ylhLoader != null) {
            this.ylhLoader.release();
            this.ylhLoader = null;
        }
    }

    public void setBusinessTypes(int businessTypeTotal, int businessType) {
        this.businessTypeTotal = businessTypeTotal;
        this.businessType = businessType;
    }

    /**
     * All three loaders' cache callbacks end here. showPending is cleared before showRewardVideo
     * runs, and notCached is already false by then. So the replay shows at once and cannot queue
     * itself again.
     */
    public void onRewardCached() {
        this.notCached = false;
        dismissLoadingDialog();
        if (showPending) {
            showPending = false;
            showRewardVideo();
        }
    }

    /**
     * 设置是否上报激励完成埋点
     */
    public void setUploadEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
    }

    /**
     * Affects entities built from now on and the log tags. Loaders that already exist keep the
     * scene name they were created with.
     */
    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * While no ad is cached, the request is remembered and a loading dialog covers the wait;
     * onRewardCached finishes it later.
     */
    public void showRewardVideo() {
        if (this.notCached) {
            showPending = true;
            showLoadingDialog();
        } else {
            if (this.groMoreLoader != null) {
                this.groMoreLoader.show(groMoreCodeId, tipsEntity);
            } else {
                InputToastHelper.showFilteredToast("groMoreRewardManager没有初始化");
            }
        }
    }

    /**
     * Creates the dialog lazily. It is not shown while the activity is finishing, and it is not
     * shown twice.
     */
    public void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(activity);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        try {
            // The dialog is set to null only after a successful dismiss, so the next
            // showLoadingDialog builds a new one. Exceptions are logged under sceneName and not
            // rethrown.
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
            CallerLogUtils.logError(sceneName, e.getMessage());
        }
    }

    /**
     * Reached when the GroMore loader reports an error or the CSJ load fails. The listener is
     * created once and reused, and each call issues a new loadAd with ylhCodeId.
     */
    public void loadYlhAd() {
        if (this.ylhLoader == null) {
            this.ylhLoader = new YlhRewardVideo(activity, sceneName, new YlhRewardVideo.YlhRewardListener() {
                @Override
                public void onAdShow() {
                    CallerLogUtils.logError(sceneName, "onYlhAdShow");
                    // Starts the watch timer and reports lifecycle 1 with zero watch time. The
                    // reporter's result then supplies the showId that later entities carry.
                    showStartTime = System.currentTimeMillis();
                    activeShowStartTime = System.currentTimeMillis();
                    AdUploadEntity uploadEntity = buildYlhUploadEntity(ylhCodeId);
                    uploadEntity.setLifeCycle(1);
                    uploadEntity.setWatchVideoTime(0);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, new AdShowCallback() {
                            @Override
                            public void onShowResult(AdShowEntity showEntity) {
                                showId = showEntity.getShowId();
                            }
                        });
                    }
                }

                @Override
                public void onYlhClickArea(int clickArea) {
                    AdClickUploadEntity clickUploadEntity = buildYlhClickEntity(clickArea);
                    if (statsReporter != null) {
                        statsReporter.uploadAdClick(clickUploadEntity, null);
                    }
                }

                @Override
                public void onYlhReward(boolean isBarClick, Object extra) {
                    CallerLogUtils.logError(sceneName, "onYlhSuccess");
                    activeShowStartTime = 0;
                    // Computes how long the ad has been watched. For example, shown at 1000 ms and
                    // rewarded at 31000 ms reports 30000; if no show start was recorded, it
                    // reports -1.
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    AdUploadEntity uploadEntity = buildYlhUploadEntity(ylhCodeId);
                    uploadEntity.setLifeCycle(3);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (uploadEnabled && statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    if (callback != null) {
                        callback.onRewarded(uploadEntity, isBarClick);
                    }
                }

                @Override
                public void onYlhClose() {
                    CallerLogUtils.logError(sceneName, "closeYlhLoadAd");
                    // Watch time is read before showStartTime is reset, and showId is cleared only
                    // after the close entity is built, so the close report still carries both.
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    showStartTime = 0;
                    AdUploadEntity uploadEntity = buildYlhUploadEntity(ylhCodeId);
                    uploadEntity.setLifeCycle(4);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    showId = null;
                    if (callback != null) {
                        callback.onClosed();
                    }
                    // Restarts the chain from GroMore. This sets notCached back to true, so the
                    // next show waits for a new cache callback.
                    loadGroMoreAd();
                }

                @Override
                public void onError() {
                    onRewardCached();
                }

                @Override
                public void onVideoCached() {
                    onRewardCached();
                }

                // Ylh is the last fallback. A failed show here reports onLoadFailed to the caller
                // and restarts loading from GroMore.
                @Override
                public void onYlhShowFail() {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                    loadGroMoreAd();
                }
            });
        }
        CallerLogUtils.logError(sceneName + "=ylh=", "开始加载ylhCodeId=" + ylhCodeId);
        this.ylhLoader.loadAd(ylhCodeId);
    }

    public void loadGroMoreAd() {
        // Set before the request so that a show called during the reload waits behind the dialog
        // and does not reuse a spent ad.
        this.notCached = true;
        CallerLogUtils.logError(sceneName + "=groMoreCSJ=", "加载聚合sdk激励视频");
        if (this.groMoreLoader == null) {
            this.groMoreLoader = new GroMoreRewardVideo(activity, sceneName, new GroMoreRewardVideo.GroMoreRewardListener() {
                @Override
                public void onRewardVideoCached() {
                    onRewardCached();
                }


                @Override
                public void onSdkNotReady() {
                    // Fallback step: when the GroMore SDK is not ready, loading moves on to CSJ,
                    // which creates csjLoader if needed.
                    loadCsjAd();
                }

                @Override
                public void onLoadFailed() {
                    // Fallback step: an error here skips CSJ and loads through Ylh.
                    loadYlhAd();
                }

                @Override
                public void onAdShown(TTRewardVideoAd ad) {
                    showStartTime = System.currentTimeMillis();
                    activeShowStartTime = System.currentTimeMillis();
                    AdUploadEntity uploadEntity = buildGroMoreUploadEntity(groMoreCodeId, ad);
                    uploadEntity.setLifeCycle(1);
                    uploadEntity.setWatchVideoTime(0);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, new AdShowCallback() {
                            @Override
                            public void onShowResult(AdShowEntity showEntity) {
                                showId = showEntity.getShowId();
                            }
                        });
                    }
                }

                @Override
                public void onAdClick(TTRewardVideoAd ad, int clickArea, String groMoreTransId) {
                    AdClickUploadEntity clickUploadEntity = buildGroMoreClickEntity(clickArea, ad, groMoreTransId);
                    if (statsReporter != null) {
                        statsReporter.uploadAdClick(clickUploadEntity, null);
                    }
                }

                @Override
                public void onReward(boolean isVerify, boolean isBarClick, TTRewardVideoAd ad, String groMoreTransId) {
                    CallerLogUtils.logError(sceneName, "激励回调onGroMoreRewardVerify");
                    activeShowStartTime = 0;
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    AdUploadEntity uploadEntity = buildGroMoreUploadEntity(groMoreCodeId, ad);
                    // The transId passed to this callback replaces the one the builder left unset,
                    // so the reward report can be matched to this GroMore show.
                    uploadEntity.setTransId(groMoreTransId);
                    uploadEntity.setLifeCycle(3);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (uploadEnabled && statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    if (callback != null) {
                        callback.onRewarded(uploadEntity, isBarClick);
                    }
                }

                @Override
                public void onAdClosed(TTRewardVideoAd ad, String groMoreTransId) {
                    CallerLogUtils.logError(sceneName, "closeGroMoreLoadAd");
                    // Same close sequence as the Ylh path: measure, reset the timer, report
                    // lifecycle 4, clear showId, notify the caller, then reload.
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    showStartTime = 0;
                    AdUploadEntity uploadEntity = buildGroMoreUploadEntity(groMoreCodeId, ad);
                    uploadEntity.setTransId(groMoreTransId);
                    uploadEntity.setLifeCycle(4);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    showId = null;
                    if (callback != null) {
                        callback.onClosed();
                    }
                    loadGroMoreAd();
                }

                // When GroMore cannot show, CSJ is tried first and then Ylh. Each is tried only if
                // an earlier load fallback created it. With neither, the caller gets onLoadFailed
                // and loading restarts.
                @Override
                public void onShowFail() {
                    if (csjLoader != null) {
                        csjLoader.showAd(csjCodeId, tipsEntity);
                    } else if (ylhLoader != null) {
                        ylhLoader.show(ylhCodeId, tipsEntity);
                    } else {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                        loadGroMoreAd();
                    }
                }

            });
        }
        CallerLogUtils.logError(sceneName + "=groMoreLoad=", "开始加载groMoreCodeId=" + groMoreCodeId);
        this.groMoreLoader.requestAd(groMoreCodeId);
    }

    /**
     * Reached only from the GroMore loader's onSdkNotReady. It reuses csjLoader once created and
     * issues a new request on every call.
     */
    private void loadCsjAd() {
        if (this.csjLoader == null) {
            this.csjLoader = new CsjRewardVideo(activity, sceneName, new CsjRewardVideo.RewardVideoCallback() {
                @Override
                public void onRewardVideoCached() {
                    onRewardCached();
                }

                @Override
                public void onAdShown(TTRewardVideoAd ad) {
                    CallerLogUtils.logError(sceneName, "onAdShow");
                    showStartTime = System.currentTimeMillis();
                    activeShowStartTime = System.currentTimeMillis();
                    AdUploadEntity uploadEntity = buildCsjUploadEntity(csjCodeId);
                    uploadEntity.setLifeCycle(1);
                    uploadEntity.setWatchVideoTime(0);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, new AdShowCallback() {
                            @Override
                            public void onShowResult(AdShowEntity showEntity) {
                                showId = showEntity.getShowId();
                            }
                        });
                    }
                }

                @Override
                public void onVideoBarClicked(int clickArea) {
                    CallerLogUtils.logError(sceneName, "onAdClick");
                    AdClickUploadEntity clickUploadEntity = buildCsjClickEntity(clickArea);
                    if (statsReporter != null) {
                        statsReporter.uploadAdClick(clickUploadEntity, null);
                    }
                }

                @Override
                public void onRewardGranted(boolean isVerify, boolean isBarClick, TTRewardVideoAd ad) {
                    CallerLogUtils.logError(sceneName, "onCSJRewardVerify");
                    activeShowStartTime = 0;
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    AdUploadEntity uploadEntity = buildCsjUploadEntity(csjCodeId);
                    uploadEntity.setLifeCycle(3);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (uploadEnabled && statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    if (callback != null) {
                        callback.onRewarded(uploadEntity, isBarClick);
                    }
                }

                @Override
                public void onAdClosed(TTRewardVideoAd ad) {
                    CallerLogUtils.logError(sceneName, "closeCSJLoadAd");
                    long watchTime = showStartTime == 0 ? -1 : (System.currentTimeMillis() - showStartTime);
                    showStartTime = 0;
                    AdUploadEntity uploadEntity = buildCsjUploadEntity(csjCodeId);
                    uploadEntity.setLifeCycle(4);
                    uploadEntity.setWatchVideoTime(watchTime);
                    if (statsReporter != null) {
                        statsReporter.uploadAdShow(uploadEntity, null);
                    }
                    showId = null;
                    if (callback != null) {
                        callback.onClosed();
                    }
                    loadGroMoreAd();
                }

                // A failed CSJ show falls through to Ylh if it exists; otherwise it reports
                // onLoadFailed and restarts from GroMore.
                @Override
                public void onShowFailed() {
                    CallerLogUtils.logError(sceneName, "showCSJFail");
                    if (ylhLoader != null) {
                        ylhLoader.show(ylhCodeId, tipsEntity);
                    } else {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                        loadGroMoreAd();
                    }
                }

                @Override
                public void onLoadFailed() {
                    // A failed CSJ load moves on to Ylh, the last step of the load chain.
                    loadYlhAd();
                }
            });
        }
        CallerLogUtils.logError(sceneName + "=csj=", "开始加载csjCodeId=" + csjCodeId);
        this.csjLoader.requestAd(csjCodeId);
    }
}
