/* Stand-in of the game SDK's GameRequest: the requests to the games' server. That server is not rebuilt here: list requests answer an empty list, every other request answers that the game service is unavailable. Answers arrive on the main thread, as after a network call. */
package com.dalnonor.game.sdk;

import android.os.Handler;
import android.os.Looper;

import com.dalnonor.base.opensdk.ErrMsg;

import java.util.ArrayList;

public final class GameRequest {
    static final String UNAVAILABLE = "游戏服务暂不可用";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GameRequest() {
    }

    static <T> void answer(final ResultCallback<T> callback, final boolean success, final String message, final T data) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success, new ErrMsg().setMessage(message).setCanRetry(!success), data);
            }
        });
    }

    static <T> void unavailable(ResultCallback<T> callback) {
        answer(callback, false, UNAVAILABLE, null);
    }

    private static <T> void emptyList(ResultCallback<ApiResponse<T>> callback) {
        answer(callback, true, "", new ApiResponse<T>(true, "", new ArrayList<T>()));
    }

    private static <T> void emptyPage(ResultCallback<PageResponse<PageData<T>>> callback) {
        answer(callback, true, "", new PageResponse<PageData<T>>(true, "", new PageData<T>(new ArrayList<T>())));
    }

    public static void loadBanners(int type, String position, ResultCallback<ApiResponse<BannerItem>> callback) {
        emptyList(callback);
    }

    public static void loadRecommendGames(int count, ResultCallback<ApiResponse<DailyGame>> callback) {
        emptyList(callback);
    }

    public static void loadNewHandGames(ResultCallback<ApiResponse<NewHandGame>> callback) {
        emptyList(callback);
    }

    public static void loadGoodGames(boolean isMore, int page, int pageSize, ResultCallback<PageResponse<PageData<GameInfo>>> callback) {
        emptyPage(callback);
    }

    public static void loadEndlessGames(boolean isMore, int page, int pageSize, ResultCallback<PageResponse<PageData<NewHandGame>>> callback) {
        emptyPage(callback);
    }

    public static void submitRealName(String realName, String idNumber, ResultCallback<PageResponse<Void>> callback) {
        unavailable(callback);
    }

    public static void refreshPlayTime(String refreshKey, long gameId, ResultCallback<PageResponse<PlayTimeRewardStatus>> callback) {
        unavailable(callback);
    }

    public static void receivePlayTimeReward(long gameId, ResultCallback<PageResponse<PlayTimeRewardStatus>> callback) {
        unavailable(callback);
    }

    /** Ends an open game session on the server; there is no session here to end. */
    public static void closeGame(OpenGameInfo openGameInfo) {
    }
}

