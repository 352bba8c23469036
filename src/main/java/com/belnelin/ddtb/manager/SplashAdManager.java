/*
 * Loads one full-screen splash ad through the ad SDK into a caller's container and reports the
 * impression. A call to show first makes sure the SDK is initialised, starting it through
 * AdInitManager if needed, and then loads an ad sized to the screen. The ad is attached to the
 * container only after it has rendered, and from then on the splash listener drives the reporting
 * and the caller's callback. Every way the flow can end (init failure, load or render failure, or
 * the ad closing) ends in SplashAdCallback.onFinished, so a caller can move on after any outcome.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.statistics.AdStatisticsReporter;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import adlistener.AdShowListener;
import basecallback.InitCallback;

public class SplashAdManager {
    private final Activity activity;
    private final MediationSplashRequestInfo requestInfo;
    /**
     * Set only on render success, so it holds the most recently rendered ad, which destroy later
     * releases.
     */
    private CSJSplashAd splashAd;
    /**
     * When set, the show event is handed to this listener instead of being uploaded here directly.
     */
    private AdShowListener adListener;
    /**
     * Saved by show and copied into every upload entity, so it is in place before any impression
     * fires.
     */
    private String primeRit;
    /**
     * Passed to the SDK init call and written into every upload entity.
     */
    String comment;
    AdStatisticsReporter adUploader;
    /**
     * Optional: every call on it is null-checked, so running without a callback only loses the
     * notifications.
     */
    private SplashAdCallback callback;

    public SplashAdManager(Activity activity, String comment) {
        this.activity = activity;
        this.comment = comment;
        adUploader = new AdStatisticsReporter(activity);
        // Built once per manager and passed to every load through the mediation slot; the
        // overriding getters return the base values unchanged.
        requestInfo = new MediationSplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "") {
            @Nullable
            @Override
            public String getAdnName() {
                return super.getAdnName();
            }

            @Nullable
            @Override
            public String getAdnSlotId() {
                return super.getAdnSlotId();
            }

            @Nullable
            @Override
            public String getAppId() {
                return super.getAppId();
            }

            @Nullable
            @Override
            public String getAppkey() {
                return super.getAppkey();
            }

        };
    }

    /**
     * Builds the impression record from fixed classification codes plus primeRit and comment, then
     * adds ecpm, slot id and SDK name from the ad's show-time ecpm info when that is available.
     */
    private AdUploadEntity buildUploadEntity(CSJSplashAd splashAd) {
        AdUploadEntity entity = new AdUploadEntity();
        entity.setPrimeRit(primeRit);
        entity.setBusinessTypeTotal(3);
        entity.setBusinessType(9);
        entity.setSourceType(1);
        entity.setShowType(3);
        entity.setComment(comment);
        entity.setLifeCycle(1);

        // Any link in this chain may be null; if one is, the entity is returned with only the
        // fixed fields, primeRit and comment set.
        if (splashAd != null) {
            MediationBaseManager baseManager = splashAd.getMediationManager();
            if (baseManager != null) {
                MediationAdEcpmInfo showEcpm = baseManager.getShowEcpm();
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
     * Requests a splash ad for codeId at full screen size, muted with volume 0, and puts it into
     * container once it has rendered.
     */
    private void loadSplashAd2(String codeId, FrameLayout container) {
        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)// 图片宽高，单位px
                .setExpressViewAcceptedSize(width, height)// view宽高，单位px
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(requestInfo)
                        .setMuted(true)
                        .setVolume(0)
                        .build())
                .build();

         // A new native loader tied to the activity is created on every call.
         TTAdManager adManager = TTAdSdk.getAdManager();
         final TTAdNative adNativeLoader = adManager.createAdNative(activity);
         // The 4500 passed after the listener is the load timeout handed to the SDK.
         adNativeLoader.loadSplashAd(
                 adSlot,
                 new TTAdNative.CSJSplashAdListener(){

                     // Nothing happens on load alone; display waits for onSplashRenderSuccess.
                     @Override
                     public void onSplashLoadSuccess(CSJSplashAd ad) {
                     }

                     @Override
                     public void onSplashLoadFail(CSJAdError error) {
                         // The error may be null; either way the callback is told to finish so the
                         // caller is not left waiting.
                         if (error != null) {
                             CallerLogUtils.logError("GroMore开屏广告==错误码=" , "错误信息==" + error.getMsg());
                         }
                         if (null != callback) {
                             callback.onFinished();
                         }
                     }

                     @Override
                     public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                         // A render failure ends the splash the same way as a load failure, but
                         // without logging.
                         if (null != callback) {
                             callback.onFinished();
                         }
                     }

                     @Override
                     public void onSplashRenderSuccess(CSJSplashAd ad) {
                         if (ad != null) {
                             // Stored before showing so that destroy can release the ad even if it
                             // is never closed.
                             splashAd = ad;
                             CallerLogUtils.logError("开屏show" , "" + System.currentTimeMillis());

                             showSplashAd(ad, container);
                         } else {
                             if (null != callback) {
                                 callback.onFinished();
                             }
                         }
                     }

                 },
                 4500);
    }

    private void showSplashAd(CSJSplashAd splashAd, FrameLayout container) {
        // Clearing first leaves only the splash view in the container if show runs more than once
        // on the same container.
        container.removeAllViews();
        container.addView(splashAd.getSplashView());
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                CallerLogUtils.logError("GroMore开屏广告==" , "onSplashAdShow==" + System.currentTimeMillis());

                // The entity is built from the ad passed to this event, so its ecpm belongs to the
                // ad actually shown.
                AdUploadEntity uploadParams = buildUploadEntity(ad);
                // The impression is reported once, either through adListener, which receives the
                // entity and the ad, or by uploading it here.
                if (adListener != null) {
                    adListener.onAdShow(uploadParams, ad);
                } else {
                    adUploader.uploadAdShow(uploadParams, null);
                }

                if (null != callback) {
                    callback.onShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                CallerLogUtils.logError("GroMore开屏广告==" , "onSplashAdClick");

                if (null != callback) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Closing ends the splash through onFinished, whatever the closeType.
                CallerLogUtils.logError("GroMore开屏广告==" , "onSplashAdClose");

                if (null != callback) {
                    callback.onFinished();
                }
            }
        });

    }

    /**
     * primeRit serves both as the ad code id for the request and as the identifier in the upload
     * records.
     */
    public void show(String primeRit, FrameLayout container) {
        this.primeRit = primeRit;
        // When the SDK is not ready it is initialised first, and the load starts only from the
        // init success callback.
        if (TTAdSdk.isSdkReady()) {
            loadSplashAd2(primeRit, container);
        } else {
            CallerLogUtils.logError("GroMore开屏广告初始化开始" , "" + System.currentTimeMillis());

            // If init fails, loading is skipped entirely and onFinished is reported.
            AdInitManager.startCsj(activity, comment, new InitCallback() {
                @Override
                public void onFailure() {
                    super.onFailure();

                    if (null != callback) {
                        callback.onFinished();
                    }
                }

                @Override
                public void onSuccess() {
                    loadSplashAd2(primeRit, container);
                }
            });
        }
    }

    /**
     * Releases the mediation resources of the last rendered ad; before any ad has rendered it does
     * nothing.
     */
    public void destroy() {
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    /**
     * Read when the impression event fires, so it only takes effect if it is set before then.
     */
    public void setAdListener(AdShowListener listener) {
        this.adListener = listener;
    }

    public void setCallback(SplashAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Outcomes of the splash flow reported to the host: onFinished covers every ending, including
     * failures; onShow fires once the ad is displayed; onAdClicked fires on each click.
     */
    public interface SplashAdCallback {
        /**
         * 结束开屏
         */
        void onFinished();

        /**
         * 开屏展示
         */
        void onShow();

        /**
         * 开屏点击
         */
        void onAdClicked();
    }
}
