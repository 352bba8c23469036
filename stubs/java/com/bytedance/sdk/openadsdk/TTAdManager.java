/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
