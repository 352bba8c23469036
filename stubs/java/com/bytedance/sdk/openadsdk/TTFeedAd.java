/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a feed ad rendered as a plain view. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

/**
 * The ad is a TextView reading "Ad" with no images, logo or compliance data; render reports
 * success at size 0 by 0 and then a show, and registering views reports only a show and never a
 * click, unlike the real SDK's rendered creative.
 */
public class TTFeedAd implements TTNativeAd {
    private final View adView;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        adView = view;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        MediationExpressRenderListener l = renderListener;
        if (l != null) {
            mediationManager.shown = true;
            StandIn.post(() -> l.onRenderSuccess(adView, 0, 0, true), l::onAdShow);
        }
    }

    public View getAdView() {
        return adView;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public int getImageMode() {
        return 0;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public ComplianceInfo getComplianceInfo() {
        return new ComplianceInfo();
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, View dislikeView, TTNativeAd.AdInteractionListener listener) {
        if (listener != null) {
            StandIn.post(() -> listener.onAdShow(this));
        }
    }

    public void destroy() {
    }
}
