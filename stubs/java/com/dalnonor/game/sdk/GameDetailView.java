/* Stand-in of the game SDK's GameDetailView: the bounty game page as its presenter reports to it. */
package com.dalnonor.game.sdk;

import com.dalnonor.base.opensdk.ErrMsg;

import java.util.List;

public interface GameDetailView {
    void showGameInfo(boolean success, ErrMsg errMessage, GameInfo gameInfo);

    void showPlayerAvatars(boolean success, ErrMsg errMessage, List<String> userAvatars);

    void showPlayerCount(boolean success, ErrMsg errMessage, long userCount);
}

