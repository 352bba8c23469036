/* Stand-in of the game SDK's BannerAdHandler: the handler a banner ad load reports to. */
package com.dalnonor.game.opensdk.handlers;

import android.app.Activity;

public class BannerAdHandler extends GameHandler {
    private final LoadBannerAdCallback callback;

    public BannerAdHandler(Activity activity, LoadBannerAdCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void onSuccess() {
        callback.onSuccess(null);
    }

    public void onFail(String failReason) {
        callback.onFail(getActivity(), failReason);
    }
}

