/* Stand-in of the game SDK's ActivityUtils: keeps the activity the game SDK's views and screens run in. */
package com.dalnonor.game.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityUtils {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityUtils() {
    }

    public static void setup(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}

