/* Stand-in of the game SDK's StartGameInfo: what the game web view is started with: the game and its open session id. */
package com.dalnonor.game.sdk;

public class StartGameInfo {
    private GameIdParams gameInfo;
    private long openGameId;

    public GameIdParams getGameInfo() {
        return gameInfo;
    }

    public StartGameInfo setGameInfo(GameIdParams gameInfo) {
        this.gameInfo = gameInfo;
        return this;
    }

    public long getOpenGameId() {
        return openGameId;
    }

    public StartGameInfo setOpenGameId(long openGameId) {
        this.openGameId = openGameId;
        return this;
    }
}

