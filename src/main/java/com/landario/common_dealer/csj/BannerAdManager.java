/*
 * Loads a banner-style express ad into a caller's FrameLayout, waiting for SDK initialisation when
 * needed. The first ad returned is kept in expressAd and its view replaces the container's
 * contents. The container is hidden on an init failure, on a load error, or when the user
 * dismisses the ad. destroyAd releases the kept ad. The activity passed to the constructor both
 * creates the loader and hosts the dislike dialog.
 */
package com.landario.common_dealer.csj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.landario.common_dealer.manager.AdInitManager;
import com.landario.common_dealer.utils.CallerLogUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import callback.CsjInitCallback;

public class BannerAdManager {
    /**
     * Used as the tag passed to AdInitManager.startCsj.
     */
    private String logTag = "GroMoreBannerManager==";
    private TTAdNative adNative;
    public Activity activity;
    public TTNativeExpressAd expressAd;

    public void initAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
    }

    /**
     * width and height are only forwarded to loadBanner, which requests a fixed accepted size of
     * 300 by 75 instead.
     */
    public void requestBanner(@NotNull final FrameLayout container, final String codeId, final int width, final int height) {
        if (TTAdSdk.isSdkReady()) {
            loadBanner(container, codeId, width, height);
        } else {
            AdInitManager.startCsj(activity, logTag, new CsjInitCallback() {

                @Override
                public void onInitSuccess() {
                    loadBanner(container, codeId, width, height);
                }

                @Override
                public void onInitFailed() {
                    super.onInitFailed();
                    // The visibility change is posted so that it runs on the container's UI
                    // thread.
                    container.post(() -> container.setVisibility(View.GONE));
                }
            });
        }
    }

    private void loadBanner(@NotNull final FrameLayout container, final String codeId, final int width, final int height) {
        // Clears any previous banner before loading, so the old ad disappears even if the new load
        // fails.
        container.removeAllViews();
        // Up to 3 ads are requested, but only the first is used. Mediation playback is muted and
        // its volume is set to 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(3)
                .setExpressViewAcceptedSize(300, 75)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .build())
                .build();
        initAdNative();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                //模板广告加载失败的回调
                CallerLogUtils.logError("csj---聚合banner加载失败===", i + "==" + s);
                container.post(() -> container.setVisibility(View.GONE));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //模板广告加载成功的回调
                CallerLogUtils.logError("csj---聚合banner加载成功===", "success");
                // An empty result leaves the container already emptied and with its previous
                // visibility.
                if (ads == null || ads.size() <= 0) {
                    return;
                }

                // The ad is kept in this field so that destroyAd can release it later.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                View expressView = expressAd.getExpressAdView();
                if (expressView != null) {
                    container.post(() -> {
                        container.setVisibility(View.VISIBLE);
                        CallerLogUtils.logError("csj---聚合banner加载成功渲染===", "渲染=success");
                        container.removeAllViews();
                        container.addView(expressView);
                        // 广告视图高度上限为 500 像素
                        expressView.post(() -> {
                            // This runs after the ad view's layout, so getHeight is measured. For
                            // example, a 620-pixel view sets the container's height to 500, while
                            // a 400-pixel view leaves the layout params untouched.
                            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                            if (expressView.getHeight() > 500) {
                                layoutParams.height = 500;
                                container.requestLayout();
                            }
                        });
                    });
                }

                // Choosing a dislike reason removes the banner and hides the container. Showing or
                // cancelling the dialog changes nothing.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        container.removeAllViews();
                        container.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no ad has loaded. The container's views are left for the caller to remove.
     */
    public void destroyAd() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * The loader is built at once, so the ad SDK's manager must be available when this object is
     * constructed.
     */
    public BannerAdManager(@NotNull Activity activity) {
        super();
        this.activity = activity;
        initAdNative();
    }
}
