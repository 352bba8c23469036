/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a splash ad that ends at once. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    /** closeType of an ad the user skipped. */
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;

    private final View splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager("");

    CSJSplashAd(Context context) {
        splashView = new View(context);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        if (listener != null) {
            mediationManager.shown = true;
            StandIn.post(() -> listener.onSplashAdShow(this), () -> listener.onSplashAdClose(this, CLOSE_TYPE_CLICK_SKIP));
        }
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
