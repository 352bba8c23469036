/*
 * Short toasts with a context argument, as the Kotlin pages and the task module call them (see
 * InputToastHelper).
 */
package com.landario.common_dealer.utils;

import android.content.Context;

public class ToastUtil {

    public static void shortShow(Context context, String message) {
        InputToastHelper.showToast(message);
    }

    public static void showToast(Context context, String message) {
        InputToastHelper.showToast(message);
    }

    public static void showCenterToastShort(Context context, String message) {
        InputToastHelper.showToast(message);
    }

    public static void showCenterToastLong(Context context, String message) {
        InputToastHelper.showToast(message);
    }
}
