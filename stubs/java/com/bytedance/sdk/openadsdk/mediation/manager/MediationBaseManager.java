/* Stand-in for GroMore mediation (vendor service; see openadsdk.StandIn): an ad's mediation state; the stand-in network is named "pangle". */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final String slotId;
    public boolean shown;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId == null ? "" : slotId;
    }

    /** The shown ad's price info, once it is shown. */
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? new MediationAdEcpmInfo("0", "pangle", slotId) : null;
    }

    public boolean isReady() {
        return true;
    }

    public void destroy() {
    }
}
