/* Stand-in for GroMore mediation (vendor service; see openadsdk.StandIn): a feed ad's mediation state (an express ad). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager() {
        super("");
    }

    public boolean hasDislike() {
        return false;
    }

    public boolean isExpress() {
        return true;
    }
}
