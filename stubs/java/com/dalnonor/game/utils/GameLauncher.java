/* Stand-in of the game SDK's GameLauncher: starts a game in the game web view. */
package com.dalnonor.game.utils;

import androidx.fragment.app.FragmentActivity;

import com.dalnonor.game.mvp.activity.GameWebViewActivity;
import com.dalnonor.game.sdk.GameIdParams;

public final class GameLauncher {
    private GameLauncher() {
    }

    public static void launch(FragmentActivity activity, GameIdParams game) {
        GameWebViewActivity.launchGame(activity, game);
    }

    public static void startGame(FragmentActivity activity, GameIdParams game) {
        launch(activity, game);
    }
}

