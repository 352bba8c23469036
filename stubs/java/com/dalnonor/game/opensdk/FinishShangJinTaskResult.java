/* Stand-in of the game SDK's FinishShangJinTaskResult: a finished bounty task: game, score, reward and the reward ids. */
package com.dalnonor.game.opensdk;

import java.util.List;

public class FinishShangJinTaskResult {
    private long gameId;
    private String gameName;
    private List<String> rewardIds;
    private long score;
    private long reward;

    public long getGameId() {
        return gameId;
    }

    public FinishShangJinTaskResult setGameId(long gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public FinishShangJinTaskResult setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public List<String> getRewardIds() {
        return rewardIds;
    }

    public FinishShangJinTaskResult setRewardIds(List<String> rewardIds) {
        this.rewardIds = rewardIds;
        return this;
    }

    public long getScore() {
        return score;
    }

    public FinishShangJinTaskResult setScore(long score) {
        this.score = score;
        return this;
    }

    public long getReward() {
        return reward;
    }

    public FinishShangJinTaskResult setReward(long reward) {
        this.reward = reward;
        return this;
    }
}

