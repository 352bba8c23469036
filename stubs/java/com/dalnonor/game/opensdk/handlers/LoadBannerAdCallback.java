/* Stand-in of the game SDK's LoadBannerAdCallback: told whether a banner ad loaded. */
package com.dalnonor.game.opensdk.handlers;

import android.content.Context;

public interface LoadBannerAdCallback {
    void onSuccess(Void result);

    void onFail(Context context, String failReason);
}

