/*
 * Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (vendor service, not on Maven
 * Central). No ad network is reached: every ad loads at once and plays as an ad shown and watched
 * to its end would (shown, video complete, reward verified, closed); a splash ad ends at once; a
 * feed or banner ad is a plain view. This helper runs those callbacks in order on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable... steps) {
        for (Runnable step : steps) {
            MAIN.post(step);
        }
    }

    private StandIn() {
    }
}
