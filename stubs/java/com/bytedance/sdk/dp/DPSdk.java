/*
 * Stand-in for the Pangle content SDK DPSdk (vendor service, not on Maven Central): start
 * succeeds; no content can be fetched, so its short-video page is an empty fragment.
 */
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

    public static IDPWidgetFactory factory() {
        return params -> new IDPWidget() {
            private final androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();

            @Override
            public androidx.fragment.app.Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }
        };
    }

    public static boolean isStartSuccess() {
        return started;
    }
}
