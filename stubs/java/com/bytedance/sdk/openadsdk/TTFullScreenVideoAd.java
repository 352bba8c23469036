/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a full-screen video watched to its end. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Showing ignores the activity, never reports a skip or bar click, and does nothing at all when no
 * listener is set.
 */
public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager("");
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l != null) {
            mediationManager.shown = true;
            StandIn.post(l::onAdShow, l::onVideoComplete, l::onAdClose);
        }
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
