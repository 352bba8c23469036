/* Stand-in of the game SDK's RankUser: a ranked player: avatar, nickname and score. */
package com.dalnonor.game.sdk;

public class RankUser {
    private String avatar;
    private String nickname;
    private long score;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getScore() {
        return score;
    }
}
