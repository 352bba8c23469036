/* Stand-in of the game SDK's BaseTTAdapter: a game listener whose banner ads come from Pangle (TTAdSdk, itself a stand-in here), with the app id and the ad code ids the host app gives. */
package com.dalnonor.game.opensdk.adsdk.tt;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalnonor.game.opensdk.BasicGameListener;
import com.dalnonor.game.opensdk.adsdk.tt.params.BannerAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.FullscreenAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.InteractionAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.RewardVideoAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.standard.StandardTTAdManagerHolder;
import com.dalnonor.game.opensdk.handlers.BannerAdHandler;

import java.util.List;

public abstract class BaseTTAdapter implements BasicGameListener {
    public abstract boolean isDebug();

    @NonNull
    public abstract String getAppId();

    @Nullable
    public abstract BannerAdParam getBannerAdParam();

    @Nullable
    public abstract FullscreenAdParam getFullscreenAdParam();

    @Nullable
    public abstract InteractionAdParam getInteractionAdParam();

    @NonNull
    public abstract RewardVideoAdParam getRewardVideoAdParam();

    @Override
    public void loadBannerAd(final ViewGroup container, final BannerAdHandler handler) {
        BannerAdParam param = getBannerAdParam();
        if (param == null) {
            handler.onFail("暂无广告");
            return;
        }
        Activity activity = handler.getActivity();
        StandardTTAdManagerHolder.init(activity.getApplication(), this);
        AdSlot slot = new AdSlot.Builder().setCodeId(param.getCodeId()).setAdCount(1).build();
        StandardTTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                handler.onFail(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    handler.onFail("暂无广告");
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                handler.onSuccess();
            }
        });
    }
}

