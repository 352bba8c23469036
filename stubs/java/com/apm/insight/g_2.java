/* Obfuscated class of APM Insight (crash-monitoring vendor SDK, not on Maven Central): t = the application context. */
package com.apm.insight;

import android.app.ActivityThread;
import android.content.Context;

public class g_2 {
    public static Context t() {
        return ActivityThread.currentApplication();
    }
}
