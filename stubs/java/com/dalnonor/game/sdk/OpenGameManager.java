/* Stand-in of the game SDK's OpenGameManager: opens a game session on the games' server (unavailable here, see GameRequest). */
package com.dalnonor.game.sdk;

import androidx.annotation.NonNull;

import com.dalnonor.base.opensdk.ErrMsg;

public final class OpenGameManager {
    private static final OpenGameManager INSTANCE = new OpenGameManager();

    public static OpenGameManager getInstance() {
        return INSTANCE;
    }

    public void openGame(long gameId, final OpenGameCallback callback) {
        GameRequest.unavailable(new ResultCallback<Long>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, Long openGameId) {
                if (success) {
                    callback.onOpened(openGameId);
                } else {
                    callback.onError(msg);
                }
            }
        });
    }

    public interface OpenGameCallback {
        void onOpened(long openGameId);

        void onError(ErrMsg errMsg);
    }
}

