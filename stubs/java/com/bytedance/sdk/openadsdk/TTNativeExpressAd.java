/* Stand-in for the Pangle/CSJ ad SDK (vendor service; see StandIn): a banner ad as a plain view. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final View expressView;

    TTNativeExpressAd(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        expressView = view;
    }

    public void render() {
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
    }
}
