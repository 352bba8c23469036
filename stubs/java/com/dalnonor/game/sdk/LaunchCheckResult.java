/* Stand-in of the game SDK's LaunchCheckResult: whether a game may be launched, and why not. */
package com.dalnonor.game.sdk;

public class LaunchCheckResult {
    public static final String CODE_NOT_REAL_NAMED = "NOT_REAL_NAMED";

    private boolean success;
    private String code;
    private String reason;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
