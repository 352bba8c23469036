/* Obfuscated class of APM Insight (crash-monitoring vendor SDK, not on Maven Central): h = report an ignored error (printed to the log). */
package com.apm.insight.l;

import android.util.Log;

public class q_2 {
    public static void h(Throwable error) {
        Log.w("apm", error);
    }
}
