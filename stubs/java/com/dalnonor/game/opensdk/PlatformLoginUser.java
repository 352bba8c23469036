/* Stand-in of the game SDK's PlatformLoginUser: the player as the games' platform knows it. */
package com.dalnonor.game.opensdk;

public class PlatformLoginUser {
    private boolean suitSupportOnlineGames;

    public boolean isSuitSupportOnlineGames() {
        return suitSupportOnlineGames;
    }
}

