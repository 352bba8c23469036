/* Stand-in of the game SDK's DaBangView: the leaderboard page as its presenter reports to it. */
package com.dalnonor.game.sdk;

import com.dalnonor.base.opensdk.ErrMsg;

import java.util.List;

public interface DaBangView {
    void onTopPlayers(boolean isSuccess, ErrMsg errMsg, List<String> urls);

    void onAttendResult(boolean isSuccess, ErrMsg errMsg, AttendResult attendResult);

    void onGameDetail(boolean isSuccess, ErrMsg errMsg, GameDetail gameDetail);

    void onRewardCount(boolean isSuccess, ErrMsg errMsg, long count);
}

