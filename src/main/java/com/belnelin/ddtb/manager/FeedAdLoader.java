/*
 * Loads one feed ad through the TTAdSdk ad manager and hands it to the caller once it can be
 * shown. loadFeedAd stores the callback, builds an AdSlot from a fixed 300 dp width plus
 * per-network extras, and requests a single ad. The first ad returned goes to showFeedAd: express
 * ads are rendered first and reported when rendering succeeds or fails, and other ads are reported
 * at once. Load errors, empty results and render failures all report null through the same
 * callback. Each load replaces the callback, so only the latest caller is notified.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

/**
 * @desc: 信息流广告加载辅助类
 */
public class FeedAdLoader {
    /**
     * Tag used for every log line from this class.
     */
    String logTag = "PayRedEnvelopeNativeManager==";
    TTAdNative adNative;

    private FeedAdCallback callback;

    Activity activity;

    public FeedAdLoader(Activity activity) {
        this.activity = activity;
        initAdNative();
    }

    private int getAdWidth() {
        // Width in dp, shared by the image size and the express view size.
        return 300;
    }

    private int getImageHeight() {
        // Keeps a 4:3 image ratio: 300 * 3 / 4 = 225 dp.
        return getAdWidth() * 3 / 4;
    }

    private void initAdNative() {
        // Created once per loader and reused across loads; loadFeedAd calls this again in case it
        // is still null.
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
    }

    private void showFeedAd(TTFeedAd ad) {
        if (ad == null) {
            CallerLogUtils.logError(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        MediationNativeManager mediationNativeManager = ad.getMediationManager();
        if (mediationNativeManager != null) {
            // Express ads must render before they can be shown, so the callback waits for the
            // render listener instead of firing now.
            if (mediationNativeManager.isExpress()) {
                ad.setExpressRenderListener(new MediationExpressRenderListener() {

                    @Override
                    public void onAdShow() {
                        // getShowEcpm can return null, so it is checked before the network name is
                        // logged.
                        if (null != mediationNativeManager.getShowEcpm()) {
                            CallerLogUtils.logError(logTag, "展示广告的sdk===" + mediationNativeManager.getShowEcpm().getSdkName());
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render is reported as null, the same way as a load failure, so
                        // the caller always gets one answer for the render.
                        notifyCallback(null);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        notifyCallback(ad);
                    }

                    @Override
                    public void onAdClick() {

                    }
                });
                //调用render方法开始渲染广告
                ad.render();
            } else {
                // Non-express ads are handed over without rendering here.
                notifyCallback(ad);
            }
        } else {
            notifyCallback(ad);
        }

    }

    private void notifyCallback(TTFeedAd ad) {
        if (callback != null) {
            callback.onFeedAdReady(ad);
        }
    }

    /**
     * 加载信息流广告
     */
    public void loadFeedAd(FeedAdCallback callback) {
        initAdNative();
        // Replaces any earlier callback, so results of an older load still in flight go to the
        // newest caller.
        this.callback = callback;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(
                        ScreenUtils.dp2px(activity, getAdWidth()),
                        ScreenUtils.dp2px(activity, getImageHeight()))
                // 模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(getAdWidth(), 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true) //自动播放视频时静音
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build())
                        .setExtraObject("key_gdt_native_logo_params", new FrameLayout.LayoutParams(0, 0, Gravity.END | Gravity.BOTTOM))
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)  //最小视频时长
                        .setExtraObject("key_gdt_max_video_duration", 2000)  //最大视频时长
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)  //下载时不弹确认

                        .setMuted(true)
                        .build())
                .build();
        //请求信息流广告，加载到后取第一条展示
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                CallerLogUtils.logError(logTag, "信息流广告加载失败");
                notifyCallback(null);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    CallerLogUtils.logError(logTag, "信息流广告没有数据");
                    notifyCallback(null);
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                showFeedAd(ads.get(0));
            }

        });
    }

    /**
     * The ad passed in is null whenever loading or rendering failed.
     */
    public interface FeedAdCallback {
        void onFeedAdReady(TTFeedAd ad);
    }
}
