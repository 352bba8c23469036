/* Stand-in of the game SDK's ShangJinGameHandler: the handler of a finished bounty task; no listener here turns off the default reward notice. */
package com.dalnonor.game.opensdk.handlers;

import android.app.Activity;

public class ShangJinGameHandler extends GameHandler {

    public ShangJinGameHandler(Activity activity) {
        super(activity);
    }

    public boolean isNotShowDefaultDialog() {
        return false;
    }
}
