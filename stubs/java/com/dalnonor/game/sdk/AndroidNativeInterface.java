/* Stand-in of the game SDK's AndroidNativeInterface: the JavaScript bridge a game page reaches as androidNative: the page's start time, reload and exit. */
package com.dalnonor.game.sdk;

import android.webkit.JavascriptInterface;

import com.dalnonor.game.mvp.activity.GameWebViewActivity;

public class AndroidNativeInterface {
    private final GameWebViewActivity activity;

    public AndroidNativeInterface(GameWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getStartTime() {
        return activity.getStartTime();
    }

    @JavascriptInterface
    public void reloadGame() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.reloadGame();
            }
        });
    }

    @JavascriptInterface
    public void exitGame() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.exitWithConfirm(true);
            }
        });
    }
}

