/* Stand-in of the game SDK's FormatUtils: fills the {} places of a message in order; empty-text check. */
package com.dalnonor.game.utils;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(String pattern, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return out.append(pattern.substring(from)).toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

