/* Stand-in of the game SDK's DensityUtils: dp to pixels and the screen's size and orientation, from the display's metrics. */
package com.dalnonor.game.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils {
    private static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    private static Resources resources = Resources.getSystem();

    private DensityUtils() {
    }

    public static void init(Context context) {
        resources = context.getResources();
        metrics = resources.getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    public static float getScreenHeightDp() {
        return metrics.heightPixels / metrics.density;
    }

    public static boolean isLandscape() {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}

