/* Stand-in of the game SDK's LoginManager: the platform login of the game SDK: the player is the host app's user, a guest of the games (no online games). */
package com.dalnonor.game.sdk;

import android.content.Context;

import com.dalnonor.base.core.SimpleCallback;
import com.dalnonor.game.opensdk.PlatformLoginUser;

public final class LoginManager {
    private LoginManager() {
    }

    public static PlatformLoginUser getLoginUser(Context context) {
        return new PlatformLoginUser();
    }

    public static void login(Context context, SimpleCallback<PlatformLoginUser> callback) {
        callback.onSuccess(getLoginUser(context));
    }
}

