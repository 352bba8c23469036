/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): the advertised app's compliance info (none here). */
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
    public String getAppVersion() {
        return "";
    }

    public String getDeveloperName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }
}
