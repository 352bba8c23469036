package com.cyrilia.task.utils;

import android.text.TextUtils;

import com.landario.common_dealer.utils.TextHelper;

/**
 * Text helpers of the task module. Amounts are formatted as the app formats money
 * (TextHelper.formatMoney: the given number of decimals, thousands grouped).
 */
public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String formatPrice(float value, int decimals) {
        return TextHelper.formatMoney(value, decimals);
    }

    public static String formatNumber(float value, int decimals) {
        return formatPrice(value, decimals);
    }

    public static String formatDecimal(float value, int decimals) {
        return formatPrice(value, decimals);
    }
}
