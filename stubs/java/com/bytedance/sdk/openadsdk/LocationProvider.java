/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a location the app may hand the SDK. */
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
