/*
 * Checks the format of phone numbers and identity-card numbers. The public methods check length
 * only. The private chain checks 15-digit numbers by pattern and birth date, and 18-digit numbers
 * by pattern, birth date and a weighted check character.
 */
package com.belnelin.ddtb.util;

import com.landario.common_dealer.utils.TextHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Pattern;

public class IdCardValidator {
    /*
      *判断是否是手机号（非空且长度为11位）
    */
    public static boolean isPhoneNumber(String phone) {
        // Checks only emptiness, as judged by TextHelper, and a length of exactly 11; the
        // characters themselves are not examined.
        if (TextHelper.isNotEmptyOrZero(phone) && phone.length() == 11) {
            return true;
        }
        return false;
    }

    /*
      *判断是否是身份证长度（15位或18位）
    */
    public static boolean hasIdCardLength(String idCard) {
        // A null argument throws here. Upper-casing does not change the length tested next.
        idCard = idCard.toUpperCase();
        int size = idCard.length();
        switch (size) {
            case 15:
            case 18:
                return true;
            default:
                return false;
        }
    }

    private static boolean isValid15Digit(String idCard) {
        if (!Pattern.matches("^[1-9]\\d{14}$", idCard))
            return false;
        // Characters 7 to 12 hold a two-digit year, month and day. Prefixing "19" makes an
        // eight-digit date for the shared birth-date check.
        String date = "19" + idCard.substring(6, 12);
        return isValidBirthDate(date);
    }

    private static boolean isValid18Digit(String idCard) {
        if (!matches18DigitPattern(idCard))
            return false;
        String date = idCard.substring(6, 14);
        if (!isValidBirthDate(date))
            return false;
        return hasValidChecksum(idCard);
    }

    private static boolean isValidBirthDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects a date such as day 31 of a 30-day month instead of rolling it
        // over. The year must also lie between 1900 and the current year.
        format.setLenient(false);
        try {
            format.parse(date);
            int year = Integer.parseInt(date.substring(0, 4));
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            return year >= 1900 && year <= currentYear;
        } catch (ParseException e) {
            return false;
        }
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static boolean hasValidChecksum(String idCard18) {
        final char[] chars = idCard18.toUpperCase().toCharArray();
        int result = 0;
        for (int i = 0; i < 17; i++) {
            // Relies on the pattern check having already passed, so the first 17 characters are
            // digits.
            result += (chars[i] - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes CHECK_CODES. A sum of 100 gives 100 % 11 = 1 and
        // requires '0' as the last character, while a remainder of 2 requires 'X'.
        final char checkCode = CHECK_CODES[result % 11];
        return chars[17] == checkCode ? true : false;
    }

    private static boolean matches18DigitPattern(String idCard) {
        // Requires a leading non-zero digit, a year starting 19 or 20, a month from 01 to 12, a
        // day from 01 to 31, and either a final digit or an upper-case X. A lower-case x fails
        // here even though the checksum step upper-cases.
        return Pattern.matches("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}([0-9]|X)$", idCard);
    }
}
