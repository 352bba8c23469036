/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): init and start succeed. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Init ignores its config and returns true, start marks the SDK ready without needing init, and
 * updateAdConfig does nothing.
 */
public class TTAdSdk {
    private static TTAdManager adManager;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
        return true;
    }

    public static void start(Callback callback) {
        ready = true;
        if (callback != null) {
            StandIn.post(callback::success);
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
