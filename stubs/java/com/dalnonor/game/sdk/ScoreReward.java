/* Stand-in of the game SDK's ScoreReward: one row of a bounty game's rewards: the score to reach and the reward for it. */
package com.dalnonor.game.sdk;

public class ScoreReward {
    private long score;
    private long reward;

    public long getScore() {
        return score;
    }

    public long getReward() {
        return reward;
    }
}

