/* Stand-in of the game SDK's SdkConfigLoader: hands out the SDK configuration (see SdkConfig). */
package com.dalnonor.game.sdk;

import android.content.Context;

public final class SdkConfigLoader {
    private static final SdkConfig CONFIG = new SdkConfig();

    private SdkConfigLoader() {
    }

    public static void load(Context context, SdkConfigCallback callback) {
        callback.onLoaded(CONFIG);
    }
}

