/* Stand-in of the game SDK's GameDetail: a leaderboard (DaBang) game with today's ranks and its rules. */
package com.dalnonor.game.sdk;

import java.util.List;

public class GameDetail extends GameInfo {
    private TodayRank myTodayRank;
    private List<TodayRank> todayRank;
    private List<String> gameRules;

    public TodayRank getMyTodayRank() {
        return myTodayRank;
    }

    public List<TodayRank> getTodayRank() {
        return todayRank;
    }

    public List<String> getGameRules() {
        return gameRules;
    }
}
