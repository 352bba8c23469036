/* Stand-in of the game SDK's AttendResult: the player's result of yesterday's leaderboard. */
package com.dalnonor.game.sdk;

public class AttendResult {
    private boolean error;
    private boolean hasAttend;
    private String message;

    public boolean isError() {
        return error;
    }

    public boolean isHasAttend() {
        return hasAttend;
    }

    public String getMessage() {
        return message;
    }
}

