/*
 * Plain tag/message logging to logcat.
 */
package com.landario.common_dealer.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
