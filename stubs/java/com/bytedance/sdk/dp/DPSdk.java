/* Stand-in for the Pangle content SDK DPSdk (vendor service, not on Maven Central): start succeeds; no content is fetched. */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
    }

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(true, ""));
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }
}
