/* Stand-in of the game SDK's GameKernel: the optional separate game kernel: games run in the plain web view here, so no kernel is required and none can be installed. */
package com.dalnonor.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.dalnonor.game.opensdk.PlatformLoginUser;

public final class GameKernel {
    private GameKernel() {
    }

    public static boolean isRequired(PlatformLoginUser user) {
        return false;
    }

    public static boolean isInstalled(Context context) {
        return false;
    }

    public static void install(Activity activity, InstallCallback callback) {
        callback.onFailed(activity);
    }

    public abstract static class InstallCallback {
        public abstract void onInstalled(String version);

        protected abstract void onFailed(Activity activity);
    }
}

