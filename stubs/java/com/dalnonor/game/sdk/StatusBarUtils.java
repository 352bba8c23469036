/* Stand-in of the game SDK's StatusBarUtils: shows a game screen's status bar as asked: hidden, or transparent over the page. */
package com.dalnonor.game.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setMode(Activity activity, StatusBarMode mode) {
        if (mode == StatusBarMode.HIDE) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (mode == StatusBarMode.TRANSPARENT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

