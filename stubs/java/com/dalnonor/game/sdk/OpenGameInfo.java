/* Stand-in of the game SDK's OpenGameInfo: the id of an opened game session, closed again when the game page ends. */
package com.dalnonor.game.sdk;

public class OpenGameInfo {
    private final long openGameId;

    public OpenGameInfo(long openGameId) {
        this.openGameId = openGameId;
    }

    public long getOpenGameId() {
        return openGameId;
    }
}
