/* Stand-in of the game SDK's PlayTimeRewardStatus: the play-time red bag: seconds played towards the next reward, today's count and the last reward. */
package com.dalnonor.game.sdk;

public class PlayTimeRewardStatus {
    private boolean enabled;
    private int currentPlaySeconds;
    private int perPlayRewardSeconds;
    private int todayReceiveTimes;
    private int maxTimesPerDay;
    private String refreshKey;
    private long rewardCoins;
    private String rewardItemWithCount;

    public boolean isEnabled() {
        return enabled;
    }

    public int getCurrentPlaySeconds() {
        return currentPlaySeconds;
    }

    public int getPerPlayRewardSeconds() {
        return perPlayRewardSeconds;
    }

    public int getTodayReceiveTimes() {
        return todayReceiveTimes;
    }

    public int getMaxTimesPerDay() {
        return maxTimesPerDay;
    }

    public String getRefreshKey() {
        return refreshKey;
    }

    public long getRewardCoins() {
        return rewardCoins;
    }

    public String getRewardItemWithCount() {
        return rewardItemWithCount;
    }
}

