/* Stand-in of the game SDK's TodayRank: a player's place in today's leaderboard and the reward it gives. */
package com.dalnonor.game.sdk;

public class TodayRank extends RankUser {
    private int rankIndex;
    private long reward;

    public int getRankIndex() {
        return rankIndex;
    }

    public long getReward() {
        return reward;
    }
}

