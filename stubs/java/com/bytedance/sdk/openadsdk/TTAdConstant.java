/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): the constants the app uses. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_MOBILE = 1;
    int NETWORK_STATE_2G = 2;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_4G = 5;
    int NETWORK_STATE_5G = 6;
    int IMAGE_MODE_VIDEO = 5;
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
