/* Stand-in of the game SDK's ShangJinGameHandler: the handler of a finished bounty task; the listener may turn off the default reward notice. */
package com.dalnonor.game.opensdk.handlers;

import android.app.Activity;

public class ShangJinGameHandler extends GameHandler {
    private boolean notShowDefaultDialog;

    public ShangJinGameHandler(Activity activity) {
        super(activity);
    }

    public boolean isNotShowDefaultDialog() {
        return notShowDefaultDialog;
    }

    public void setNotShowDefaultDialog(boolean notShowDefaultDialog) {
        this.notShowDefaultDialog = notShowDefaultDialog;
    }
}

