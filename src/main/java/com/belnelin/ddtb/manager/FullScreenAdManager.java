/*
 * Loads and shows one full-screen video ad at a time through TTAdSdk, and loads the next one after
 * each close so an ad is ready again. requestAd starts a load, initialising the SDK first if it is
 * not ready. The cache callback stores the ad and calls onAdLoaded, which clears the loading flag.
 * show or showWithTip either presents the stored ad at once or, while loading, sets pendingShow
 * and may show a loading dialog so onAdLoaded presents the ad later. Presenting installs an
 * interaction listener that toasts a reward message, uploads show statistics and reports shown and
 * closed events to the AdStateListener.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.statistics.AdStatisticsReporter;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import listeners.InitCallback;

public class FullScreenAdManager {
    private TTAdManager adManager;
    private TTAdNative adNative;
    private final String codeId;
    public Activity activity;
    public LoadingDialog loadingDialog;
    public String tag;
    private boolean loadingDialogEnabled = true;
    private int businessTypeTotal;
    private int businessType;
    /**
     * Starts true and the constructor never requests an ad, so a show call made before the first
     * requestAd only queues the show until a load finishes or SDK initialisation fails.
     */
    private boolean loading = true;
    public TTFullScreenVideoAd fullScreenVideoAd;
    private boolean showRewardToast = true;
    private String rewardTip;
    private AdUploadListener uploadListener;
    /**
     * Set only by showWithTip while loading and consumed once by onAdLoaded, so several show calls
     * during one load still present the ad once.
     */
    private boolean pendingShow = false; // 是否触发展示

    @annotations.NotNullable
    public AdStateListener listener;
    AdStatisticsReporter statisticsReporter;

    public FullScreenAdManager(Activity activity, String tag, String codeId, @annotations.NotNullable AdStateListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;
        this.codeId = codeId;
        // Used for show uploads only when no AdUploadListener has been set.
        statisticsReporter = new AdStatisticsReporter(activity);
        initAdNative();
    }

    /**
     * Set by a bar click during playback, passed to onClosed and then reset, so each showing
     * reports only its own click.
     */
    public boolean videoBarClicked;

    /**
     * The ad is shown only when it exists and its mediation manager reports ready; otherwise a new
     * load starts and, if reward toasts are on, a failure toast appears, with no AdStateListener
     * call.
     */
    private void presentAd() {
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null && fullScreenVideoAd.getMediationManager().isReady()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    CallerLogUtils.logError(tag + "-GroMore-", "onAdShow");
                    // rewardTip comes from showWithTip; a null tip from plain show, or one
                    // TextHelper treats as empty or zero, falls back to the string resource.
                    if (showRewardToast) {
                        if (TextHelper.isNotEmptyOrZero(rewardTip)) {
                            InputToastHelper.showFilteredToast(rewardTip);
                        } else {
                            InputToastHelper.showFilteredToast(activity.getResources().getString(R.string.str_complete_get_reward));
                        }
                    }
                    AdUploadEntity uploadEntity = buildUploadEntity(codeId, fullScreenVideoAd);
                    // A custom upload listener replaces the built-in reporter rather than adding
                    // to it, so each showing is uploaded once.
                    if (uploadListener != null) {
                        uploadListener.onUpload(uploadEntity);
                    } else {
                        if (statisticsReporter != null) {
                            statisticsReporter.uploadAdShow(uploadEntity, null);
                        }
                    }
                    listener.onShown();
                }

                @Override
                public void onAdVideoBarClick() {
                    videoBarClicked = true;
                    CallerLogUtils.logError(tag + "-GroMore-", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    CallerLogUtils.logError(tag + "-GroMore-", "onAdClose");
                    listener.onClosed(videoBarClicked);
                    // Reset after the callback so the next ad starts unclicked; requestAd then
                    // preloads the next ad, and loading stays true until it is cached.
                    videoBarClicked = false;
                    requestAd();
                }

                @Override
                public void onVideoComplete() {
                    CallerLogUtils.logError(tag + "-GroMore-", "onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    CallerLogUtils.logError(tag + "-GroMore-", "onSkippedVideo");
                }
            });

            fullScreenVideoAd.showFullScreenVideoAd(activity);
        } else {
            // Covers a missing, destroyed or not-yet-ready ad; pendingShow stays false here, so
            // once the new load finishes the caller must call show again.
            requestAd();
            if (showRewardToast) {
                InputToastHelper.showFilteredToast("加载失败，请稍后再试~");
            }
        }
    }

    /**
     * The ad is stored only in the cached callback, not in onFullScreenVideoAdLoad, so presentAd
     * only sees ads whose video has been cached.
     */
    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)//广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL)//方向
                .build();

        if (adNative == null) {
            initAdNative();
        }

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                CallerLogUtils.logError(tag + "-GroMore-", "onError：code=" + code + "--" + message);

                // A failed load still ends the loading state, so a waiting show goes on to
                // presentAd, which finds no ready ad, toasts and starts another request.
                onAdLoaded();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                CallerLogUtils.logError(tag + "-GroMore-", "onFullScreenVideoAdLoad");
            }


            @Override
            public void onFullScreenVideoCached() {
                // This no-argument variant only logs; the one-argument variant below is the one
                // that keeps the ad.
                CallerLogUtils.logError(tag + "-GroMore-", "onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                CallerLogUtils.logError(tag + "-GroMore-", "onFullScreenVideoCached缓存成功");
                fullScreenVideoAd = ad;

                onAdLoaded();
            }
        });
    }

    /**
     * Fills the record with codeId, the business types from setBusinessTypes (0 if never set) and
     * tag, then adds eCPM, slot id and SDK name from getShowEcpm when the ad and its mediation
     * manager supply them; otherwise those fields stay unset.
     */
    private AdUploadEntity buildUploadEntity(String primeRit, TTFullScreenVideoAd fullScreenVideoAd) {
        AdUploadEntity adUploadEntity = new AdUploadEntity();

        adUploadEntity.setPrimeRit(codeId);
        adUploadEntity.setBusinessTypeTotal(businessTypeTotal);
        adUploadEntity.setBusinessType(businessType);
        adUploadEntity.setSourceType(1);
        adUploadEntity.setShowType(2);
        adUploadEntity.setComment(tag);
        adUploadEntity.setLifeCycle(1);
        if (fullScreenVideoAd != null) {
            MediationBaseManager baseManager = fullScreenVideoAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo adEcpmInfo = baseManager.getShowEcpm();
                if (adEcpmInfo != null) {
                    adUploadEntity.setEcpm(adEcpmInfo.getEcpm());
                    adUploadEntity.setSlotId(adEcpmInfo.getSlotId());
                    adUploadEntity.setSdkName(adEcpmInfo.getSdkName());
                }
            }
        }
        return adUploadEntity;
    }

    public void dismissLoadingDialog() {
        try {
            // Only a dialog that is showing is dismissed and dropped; one that exists but is
            // hidden is kept and reused by showLoadingDialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            CallerLogUtils.logError(tag, e.getMessage());
        }
    }

    /**
     * 初始化广告
     */
    public void initAdNative() {
        //获取adManager对象
        if (adManager == null) {
            // Both objects are created lazily, so loadAd can call this again when adNative is
            // still null.
            adManager = TTAdSdk.getAdManager();
        }

        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * Call this once after construction; it also runs after each close and after each failed show.
     */
    public void requestAd() {
        loading = true;

        if (TTAdSdk.isSdkReady()) {
            loadAd();
        } else {
            // If SDK initialisation succeeds the load goes ahead; if it fails, loading is cleared
            // so the next show calls presentAd directly.
            AdInitManager.startCsj(activity, tag, new InitCallback() {

                @Override
                public void onFailed() {
                    super.onFailed();

                    loading = false;
                    pendingShow = false;
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess() {
                    loadAd();
                }
            });
        }
    }

    /**
     * Releases the current ad's mediation manager and drops the reference, so a later show takes
     * presentAd's reload branch.
     */
    public void destroyAd() {
        if (fullScreenVideoAd != null) {
            if (fullScreenVideoAd.getMediationManager() != null) {
                fullScreenVideoAd.getMediationManager().destroy();
            }
            fullScreenVideoAd = null;
        }
    }

    /**
     * 设置业务类型
     */
    public void setBusinessTypes(int businessTypeTotal, int businessType) {
        this.businessTypeTotal = businessTypeTotal;
        this.businessType = businessType;
    }

    /**
     * 设置加载弹窗
     */
    public void setLoadingDialogEnabled(boolean enabled) {
        this.loadingDialogEnabled = enabled;
    }

    /**
     * 设置显示奖励信息
     */
    public void setShowRewardToast(boolean show) {
        this.showRewardToast = show;
    }

    /**
     * 加载完成回调
     */
    public void onAdLoaded() {
        // Clearing loading first means show calls made after this point present at once instead of
        // queueing.
        loading = false;

        dismissLoadingDialog();

        // pendingShow is cleared before presenting, so a reload started from inside presentAd does
        // not present a second time.
        if (pendingShow) {
            pendingShow = false;
            presentAd();
        }
    }

    /**
     * 展示广告
     */
    public void show() {
        showWithTip(null);
    }

    /**
     * 展示广告
     *
     * @param tip 显示的奖励信息
     */
    public void showWithTip(String tip) {
        // Kept for the next onAdShow; show passes null, which selects the default reward string.
        this.rewardTip = tip;

        // Example: requestAd has run and the user taps show before the video is cached; loading is
        // true, so pendingShow is set and the dialog appears; onFullScreenVideoCached then calls
        // onAdLoaded, which hides the dialog and presents the ad.
        if (loading) {
            pendingShow = true;
            if (loadingDialogEnabled) {
                showLoadingDialog();
            }
        } else {
            presentAd();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }

        // Skips a finishing activity and never shows the same dialog twice over.
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Overriding onUpload takes over show uploads from the built-in reporter; it receives the
     * record built in onAdShow.
     */
    public abstract static class AdUploadListener {
        protected void onShow() {

        }

        protected void onCancel() {

        }

        protected void onClose(boolean clicked) {

        }

        protected abstract void onUpload(AdUploadEntity adUploadEntity);
    }

    /**
     * onShown fires in onAdShow after the upload; onClosed receives whether the video bar was
     * clicked during that showing.
     */
    public interface AdStateListener {

        void onShown();

        void onClosed(boolean clicked);
    }
}
