/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
