/* Stand-in of the game SDK's ScoreSubmitResult: the answer to a submitted game score and the reward it earned. */
package com.dalnonor.game.sdk;

import java.util.List;

public class ScoreSubmitResult {
    private boolean gotReward;
    private String rewardMessage;
    private List<String> rewardIds;
    private long submitScore;
    private long reward;

    public boolean isGotReward() {
        return gotReward;
    }

    public String getRewardMessage() {
        return rewardMessage;
    }

    public List<String> getRewardIds() {
        return rewardIds;
    }

    public long getSubmitScore() {
        return submitScore;
    }

    public long getReward() {
        return reward;
    }
}
