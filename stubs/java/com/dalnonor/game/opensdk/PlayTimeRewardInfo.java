/* Stand-in of the game SDK's PlayTimeRewardInfo: a play-time reward: coins and the reward items with their count. */
package com.dalnonor.game.opensdk;

public class PlayTimeRewardInfo {
    private long rewardCoins;
    private String rewardItemWithCount;

    public long getRewardCoins() {
        return rewardCoins;
    }

    public PlayTimeRewardInfo setRewardCoins(long rewardCoins) {
        this.rewardCoins = rewardCoins;
        return this;
    }

    public String getRewardItemWithCount() {
        return rewardItemWithCount;
    }

    public PlayTimeRewardInfo setRewardItemWithCount(String rewardItemWithCount) {
        this.rewardItemWithCount = rewardItemWithCount;
        return this;
    }
}

