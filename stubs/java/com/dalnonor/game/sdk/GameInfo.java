/* Stand-in of the game SDK's GameInfo: a game of the bounty (ShangJin) list and page. */
package com.dalnonor.game.sdk;

import java.util.List;

public class GameInfo extends GameIdParams {
    private String gameImgUrl;
    private String gameDesc;
    private long likeCount;
    private long globalTotalReward;
    private List<ScoreReward> scoreRewards;
    private List<String> gameTags;

    public String getGameImgUrl() {
        return gameImgUrl;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getGlobalTotalReward() {
        return globalTotalReward;
    }

    public List<ScoreReward> getScoreRewards() {
        return scoreRewards;
    }

    public List<String> getGameTags() {
        return gameTags;
    }
}
