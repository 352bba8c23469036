/* Stand-in of the game SDK's DaBangPresenter: loads a leaderboard game's page from the games' server (see GameRequest: unavailable here) and reports to the page. */
package com.dalnonor.game.sdk;

import androidx.annotation.NonNull;

import com.dalnonor.base.opensdk.ErrMsg;

import java.util.List;

public class DaBangPresenter {
    private final DaBangView view;

    public DaBangPresenter(DaBangView view) {
        this.view = view;
    }

    public void requestGameDetail(long gameId) {
        GameRequest.unavailable(new ResultCallback<GameDetail>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, GameDetail data) {
                view.onGameDetail(success, msg, data);
            }
        });
    }

    public void requestRewardCount(long gameId) {
        GameRequest.unavailable(new ResultCallback<Long>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, Long data) {
                view.onRewardCount(success, msg, data == null ? 0 : data);
            }
        });
    }

    public void requestTopPlayers(long gameId) {
        GameRequest.unavailable(new ResultCallback<List<String>>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, List<String> data) {
                view.onTopPlayers(success, msg, data);
            }
        });
    }

    public void requestAttendResult(long gameId) {
        GameRequest.unavailable(new ResultCallback<AttendResult>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, AttendResult data) {
                view.onAttendResult(success, msg, data);
            }
        });
    }

    /** Sends a like; the page counts it itself and is not told the answer. */
    public void requestLike(long gameId) {
    }
}

