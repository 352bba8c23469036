/* Stand-in of the game SDK's NumberFormatUtils: counts and amounts for display: up to 9999 as they are, above that in units of ten thousand (万) with one decimal. */
package com.dalnonor.game.utils;

import java.util.Locale;

public final class NumberFormatUtils {
    private NumberFormatUtils() {
    }

    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000.0);
    }

    public static String formatMoney(long amount) {
        return formatCount(amount);
    }

    public static String formatAmount(long amount) {
        return formatCount(amount);
    }
}

