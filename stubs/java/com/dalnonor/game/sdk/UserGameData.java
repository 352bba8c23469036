/* Stand-in of the game SDK's UserGameData: the player's saved data of a game. */
package com.dalnonor.game.sdk;

public class UserGameData {
    private String gameData;

    public String getGameData() {
        return gameData;
    }
}

