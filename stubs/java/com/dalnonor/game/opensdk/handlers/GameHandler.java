/* Stand-in of the game SDK's GameHandler: what a game listener is handed: the game's activity. */
package com.dalnonor.game.opensdk.handlers;

import android.app.Activity;

public class GameHandler {
    private final Activity activity;

    public GameHandler(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}

