/* Stand-in of the game SDK's GameDetailPresenter: loads a bounty game's page from the games' server (see GameRequest: unavailable here) and reports to the page. */
package com.dalnonor.game.sdk;

import androidx.annotation.NonNull;

import com.dalnonor.base.opensdk.ErrMsg;

import java.util.List;

public class GameDetailPresenter {
    private final GameDetailView view;

    public GameDetailPresenter(GameDetailView view) {
        this.view = view;
    }

    public void loadGameInfo(long gameId) {
        GameRequest.unavailable(new ResultCallback<GameInfo>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, GameInfo data) {
                view.showGameInfo(success, msg, data);
            }
        });
    }

    public void loadPlayerAvatars(long gameId) {
        GameRequest.unavailable(new ResultCallback<List<String>>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, List<String> data) {
                view.showPlayerAvatars(success, msg, data);
            }
        });
    }

    public void loadPlayerCount(long gameId) {
        GameRequest.unavailable(new ResultCallback<Long>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, Long data) {
                view.showPlayerCount(success, msg, data == null ? 0 : data);
            }
        });
    }

    /** Sends a like; the page counts it itself and is not told the answer. */
    public void likeGame(long gameId) {
    }
}

