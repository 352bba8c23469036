/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): the "not interested" dialog; showing it cancels at once. */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        DislikeInteractionCallback c = callback;
        if (c != null) {
            StandIn.post(c::onShow, c::onCancel);
        }
    }
}
