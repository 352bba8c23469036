/*
 * Initialises the TTAdSdk ad SDK once per process, using an adapter's app id and debug flag, and
 * then hands out its ad manager. init must run before get, because get throws until it has.
 */
package com.dalnonor.game.opensdk.adsdk.tt.standard;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalnonor.game.opensdk.adsdk.tt.BaseTTAdapter;

public class StandardTTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init returns, so later init calls do nothing and a second adapter's
     * settings never take effect.
     */
    private static boolean mInit;

    /**
     * Turns on texture view, notifications, lock-screen pages and multi-process support, and
     * allows direct downloads on the Wi-Fi and 4G network types.
     */
    private static TTAdConfig buildConfig(BaseTTAdapter ttAdapter) {
        String s = "";
        s += ttAdapter.getAppId();
        return new TTAdConfig.Builder()
                .appId(ttAdapter.getAppId())
                .useTextureView(true)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(ttAdapter.isDebug())
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI,
                        TTAdConstant.NETWORK_STATE_4G)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    private static void doInit(Application application, BaseTTAdapter ttAdapter) {
        if (!mInit) {
            TTAdSdk.init(application, buildConfig(ttAdapter));
            mInit = true;
        }
    }

    /**
     * Throws a RuntimeException before init instead of returning a manager from an uninitialised
     * SDK.
     */
    public static TTAdManager get() {
        if (!mInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Application application,BaseTTAdapter ttAdapter) {
        doInit(application,ttAdapter);
    }
}
