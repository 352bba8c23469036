/* Stand-in of the game SDK's ActivityUtil: activity state checks, today's date as a number, and whether the SDK runs in debug mode (it does not here). */
package com.dalnonor.game.utils;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    /** True for an activity that is finishing or destroyed; other contexts are never destroyed. */
    public static boolean isDestroyed(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFinished(Activity activity) {
        return activity == null || isDestroyed(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isFinished(activity);
    }

    /** Today as yyyyMMdd, e.g. 20261216. */
    public static int getToday() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    public static boolean isDebug() {
        return false;
    }
}

