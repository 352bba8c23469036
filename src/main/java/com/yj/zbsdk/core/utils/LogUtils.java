package com.yj.zbsdk.core.utils;

import android.util.Log;

/**
 * The task SDK's log: error lines under the caller's tag.
 */
public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
