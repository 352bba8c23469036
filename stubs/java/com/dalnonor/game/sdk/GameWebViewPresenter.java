/* Stand-in of the game SDK's GameWebViewPresenter: the game page's engine side: keeps the round state, answers the page's bridge calls (rounds, scores, ads, play-time reward) and checks a launch. Whatever needs the games' server answers unavailable (see GameRequest); there is no ad in the game SDK here. */
package com.dalnonor.game.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.opensdk.adsdk.CheckAdSuccessResult;

import java.util.ArrayList;
import java.util.List;

public class GameWebViewPresenter {
    private static String gameData;

    private final StartGameInfo launchInfo;
    private final GameView view;
    private final List<RankUser> rankings = new ArrayList<>();
    private boolean gameStarted;
    private boolean unsubmittedScore;

    public GameWebViewPresenter(StartGameInfo launchInfo, GameView view) {
        this.launchInfo = launchInfo;
        this.view = view;
    }

    /** Reports a page event to the games' server; there is none here. */
    public void reportEvent(String event, String data) {
    }

    /** Reports a page error to the games' server; there is none here. */
    public void reportError(String path, String message) {
    }

    public void onGameOpened() {
        gameStarted = false;
        unsubmittedScore = false;
    }

    public void startPlayTimeReward() {
        GameRequest.unavailable(new ResultCallback<PlayTimeRewardStatus>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, PlayTimeRewardStatus data) {
                view.onPlayTimeRewardUpdated(success, msg, data == null ? new PlayTimeRewardStatus() : data);
            }
        });
    }

    /** A round is opened on the games' server; unavailable here, so the page is told it failed. */
    public void startRound(final String jsMethod) {
        GameRequest.unavailable(new ResultCallback<String>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, String data) {
                setGameStarted(success);
                view.onGameStarted(success, jsMethod, data, 0);
            }
        });
    }

    /** A score is submitted to the games' server; unavailable here, so it stays unsubmitted. */
    public void submitScore(final String jsCallback, long score) {
        unsubmittedScore = gameStarted;
        GameRequest.unavailable(new ResultCallback<ScoreSubmitResult>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, ScoreSubmitResult data) {
                if (success) {
                    unsubmittedScore = false;
                    view.onScoreSubmitted(jsCallback, data);
                } else {
                    view.sendToH5(jsCallback, msg.getMessage());
                }
            }
        });
    }

    public void checkAd(String jsMethod) {
        view.onCheckAdSuccess(jsMethod, new CheckAdSuccessResult());
    }

    public void playAd(String typeName) {
        view.onPlayAdResult(typeName, -1, "暂无广告");
    }

    public OpenGameInfo getOpenGameInfo() {
        return new OpenGameInfo(launchInfo == null ? 0 : launchInfo.getOpenGameId());
    }

    public boolean isGameStarted() {
        return gameStarted;
    }

    public void setGameStarted(boolean gameStarted) {
        this.gameStarted = gameStarted;
    }

    public void resetRound() {
        unsubmittedScore = false;
    }

    public boolean hasUnsubmittedScore() {
        return unsubmittedScore;
    }

    public List<RankUser> getRankings() {
        return rankings;
    }

    public static void saveGameData(String data) {
        gameData = data;
    }

    public static void release() {
        gameData = null;
    }

    public static void checkLaunch(long gameId, final LaunchCheckCallback callback) {
        GameRequest.unavailable(new ResultCallback<LaunchCheckResult>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, LaunchCheckResult data) {
                if (success) {
                    callback.onChecked(data);
                } else {
                    callback.onFail(msg);
                }
            }
        });
    }

    public static void loadGameData(long gameId, final GameDataListener listener) {
        GameRequest.unavailable(new ResultCallback<UserGameData>() {
            @Override
            public void onResult(boolean success, @NonNull ErrMsg msg, UserGameData data) {
                if (success) {
                    listener.onLoaded(data);
                } else {
                    listener.onFail(msg);
                }
            }
        });
    }

    public interface GameView {
        String getStartTime();

        void onCheckAdSuccess(String jsMethod, @NonNull CheckAdSuccessResult data);

        void onPlayAdResult(String typeName, int result, String reason);

        void showBanner(String jsMethod, BannerPosition bannerPosition);

        void reloadBanner();

        void runDelayed(Runnable runnable, long delay);

        void onPlayTimeRewardUpdated(boolean success, @NonNull ErrMsg errMsg, @NonNull PlayTimeRewardStatus data);

        void onScoreSubmitted(String jsCallback, ScoreSubmitResult result);

        void onTaskProgress(String jsCallback, long restSeconds, long taskId);

        void sendToH5(String jsCallback, String result);

        void onGameStarted(boolean success, String jsMethod, String result, long taskId);

        void onGameCustomInfo(String jsMethod, GameCustomInfo gameCustomInfo);

        void getGamePath(Consumer<String> consumer);
    }

    public interface LaunchCheckCallback {
        void onChecked(@NonNull LaunchCheckResult result);

        void onFail(ErrMsg errMsg);
    }

    public interface GameDataListener {
        void onLoaded(UserGameData data);

        void onFail(ErrMsg errMsg);
    }
}

