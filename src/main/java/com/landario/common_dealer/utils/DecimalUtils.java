/*
 * Exact decimal helpers built on BigDecimal. Float inputs become BigDecimal through their decimal
 * string, are summed from zero, and are then passed to roundHalfDown, which rounds HALF_DOWN to a
 * given scale and strips trailing zeros. The float, String and BigDecimal variants differ only in
 * how they return the rounded sum.
 */
package com.landario.common_dealer.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 【Decimal运算】工具类
 * <p>
 * 处理小数精度，加法运算
 */
public class DecimalUtils {
    /**
     * 将输入的 BigDecimal 转换为纯数字字符串。
     *
     * @param number 需要转换的 BigDecimal 数字。
     * @return 纯数字字符串形式（非科学计数法），如果 number 为 null 则返回 "0"。
     */
    @NonNull
    public static String formatPlain(BigDecimal number) {
        if (number != null) {
            return number.toPlainString();
        } else {
            return "0";
        }
    }


    /**
     * 对传入的所有数求和，并按指定小数位数舍入后返回。
     *
     * @param length 小数点后保留的位数。
     * @param De     要相加的数。
     * @return 格式化后的数据总和。
     */
    public static BigDecimal sumWithScale(int length, BigDecimal... De) {
        BigDecimal floatAddData = new BigDecimal(0);
        // An empty argument list returns 0, and a null element makes add throw
        // NullPointerException.
        for (BigDecimal bigDecimal : De) {
            floatAddData = floatAddData.add(bigDecimal);
        }
        // With length 2, 1.235 rounds to 1.23 because HALF_DOWN sends an exact half toward zero,
        // while 1.236 becomes 1.24; a result of 2.50 is then stripped to 2.5.
        return roundHalfDown(floatAddData, length);
    }


    /**
     * 对传入的所有数求和，并保留两位小数。
     *
     * @param De 要相加的数。
     * @return 格式化后的数据总和，小数点后保留两位。
     */
    public static BigDecimal sumTwoDecimals(BigDecimal... De) {
        return sumWithScale(2, De);
    }


    // 将Float转换为BigDecimal，null 视为 0
    public static BigDecimal toBigDecimal(Float value) {
        // Going through Float.toString keeps the short decimal form, so 0.1f becomes 0.1 rather
        // than a long binary expansion.
        BigDecimal result = value == null ? new BigDecimal(0) : new BigDecimal(Float.toString(value));
        // Stripping can switch to exponent form, for example 100.0 becomes 1E+2, which is why
        // string results are printed with toPlainString.
        return result.stripTrailingZeros(); // 使用stripTrailingZeros() 去除尾随的零
    }

    /**
     * 将输入的浮点数数组相加，返回结果并按 HALF_DOWN 舍入到指定位数的小数。
     *
     * @param length 小数点后保留的位数。
     * @param values 输入的浮点数数组。
     * @return 相加后的结果，保留指定位数的小数。
     */
    public static float addFloats(int length, float... values) {
        BigDecimal floatAddData = new BigDecimal(0);
        for (float v : values) {
            BigDecimal floatData = toBigDecimal(v);
            floatAddData = floatAddData.add(floatData);
        }
        // This goes through CallerLogUtils, which outputs nothing while its logging is disabled.
        CallerLogUtils.logError("floatAddData==", floatAddData + "");
        // floatValue turns the exact rounded sum back into a binary float, so 0.3 is held as the
        // nearest float value.
        return roundHalfDown(floatAddData, length).floatValue();
    }


    /**
     * 将输入的浮点数数组相加，按 HALF_DOWN 舍入保留两位小数。
     *
     * @param values 输入的浮点数数组。
     * @return 相加后的结果，保留两位小数。
     */
    public static float addFloatsTwoDecimals(float... values) {
        return addFloats(2, values);
    }


    /**
     * 将输入的浮点数数组相加，返回结果并按 HALF_DOWN 舍入到指定位数的小数。
     *
     * @param length 小数点后保留的位数。
     * @param values 输入的浮点数数组。
     * @return 相加后的结果，保留指定位数的小数，以字符串形式返回。
     */
    public static String addFloatsAsString(int length, float... values) {
        BigDecimal floatAddData = new BigDecimal(0);
        for (float v : values) {
            BigDecimal floatData = toBigDecimal(v);
            floatAddData = floatAddData.add(floatData);
        }
        // toPlainString avoids exponent output, so a sum of 100 prints as "100" rather than
        // "1E+2".
        return roundHalfDown(floatAddData, length).toPlainString();
    }


    /**
     * 将输入的浮点数数组相加，按 HALF_DOWN 舍入保留两位小数，返回字符串形式。
     *
     * @param values 输入的浮点数数组。
     * @return 相加后的结果，保留两位小数，以字符串形式返回。
     */
    public static String addFloatsAsStringTwoDecimals(float... values) {
        return addFloatsAsString(2, values);
    }


    /**
     * 根据字符串长度将字符串的后四位替换为字母 "w"。
     *
     * @param inputString 要处理的字符串。
     * @return 处理后的字符串，可能会将后四位替换为 "w"。
     */
    public static String abbreviateCount(String inputString) {
        // Strings of up to four characters are returned unchanged; "123456" becomes "12w" and
        // "12345" becomes "1w". A null input throws on the length call.
        if (inputString.length() < 5) {
            return inputString;
        }
        // 用 "w" 取代后四位
        return inputString.substring(0, inputString.length() - 4) + "w";
    }


    /**
     * 按指定小数位数格式化金额
     *
     * @param bigDecGoals 传入金额
     * @param targetNum   格式化到指定小数位数
     * @return 格式化后的纯数字字符串
     */
    public static String formatScaled(BigDecimal bigDecGoals, int targetNum) {
        // With targetNum 2, 3.14159 gives "3.14", 2.5000 gives "2.5", and 100 gives "100" after
        // stripping and plain printing.
        bigDecGoals = bigDecGoals.setScale(targetNum, RoundingMode.HALF_DOWN);
        bigDecGoals = bigDecGoals.stripTrailingZeros();

        return bigDecGoals.toPlainString();
    }

    /**
     * 按 HALF_DOWN 舍入到指定小数位数并去除尾随零
     */
    public static BigDecimal roundHalfDown(BigDecimal bigDec, int targetNum) {
        bigDec = bigDec.setScale(targetNum, RoundingMode.HALF_DOWN);
        return bigDec.stripTrailingZeros();
    }

    public static BigDecimal parseDecimal(String data) {
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            // Null or empty text yields zero, and unparsable text is caught below and also yields
            // zero.
            if (TextUtils.isEmpty(data)) {
                bigDecimal = new BigDecimal(0);
            } else {
                bigDecimal = new BigDecimal(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal.stripTrailingZeros();
    }

    /*
     * The pages call the conversions above under other names too; each of these hands on to the
     * one it stands for. Float amounts are shown with at most two decimals.
     */

    public static BigDecimal toDecimal(Float value) {
        return toBigDecimal(value);
    }

    public static BigDecimal floatToDecimal(Float value) {
        return toBigDecimal(value);
    }

    public static BigDecimal parse(String data) {
        return parseDecimal(data);
    }

    public static String toText(BigDecimal number) {
        return formatPlain(number);
    }

    public static String toPlainText(BigDecimal number) {
        return formatPlain(number);
    }

    public static String format(BigDecimal number, int targetNum) {
        return formatScaled(number, targetNum);
    }

    public static String formatDecimal(BigDecimal number, int targetNum) {
        return formatScaled(number, targetNum);
    }

    public static String toScaledText(BigDecimal number, int targetNum) {
        return formatScaled(number, targetNum);
    }

    public static String format(float value) {
        return formatScaled(toBigDecimal(value), 2);
    }

    public static String formatAmount(float value) {
        return formatScaled(toBigDecimal(value), 2);
    }

    public static String formatReward(float value) {
        return formatScaled(toBigDecimal(value), 2);
    }

    public static String formatTwoDecimals(float value) {
        return formatScaled(toBigDecimal(value), 2);
    }

    public static float add(float a, float b) {
        return addFloatsTwoDecimals(a, b);
    }

    public static String formatSum(float... values) {
        return addFloatsAsStringTwoDecimals(values);
    }

    public static String formatTotal(float... values) {
        return addFloatsAsStringTwoDecimals(values);
    }
}
