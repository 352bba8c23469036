/* Stand-in of the game SDK's GameIdParams: the game a launch or a page is about (id, name, icon, address and how it plays), passed to the game web view as JSON. */
package com.dalnonor.game.sdk;

public class GameIdParams {
    private long gameId;
    private String gameName;
    private String gameIcon;
    private String gameUrl;
    private int gameType;
    private int gameMode;
    private Boolean supportPlayTimeReward;
    private boolean noExitConfirm;
    private boolean thirdParty;
    private long playingUserCount;

    public long getGameId() {
        return gameId;
    }

    public GameIdParams setGameId(long gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getGameType() {
        return gameType;
    }

    /** 1: a landscape game. */
    public int getGameMode() {
        return gameMode;
    }

    public Boolean getSupportPlayTimeReward() {
        return supportPlayTimeReward;
    }

    public boolean isNoExitConfirm() {
        return noExitConfirm;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public long getPlayingUserCount() {
        return playingUserCount;
    }
}
