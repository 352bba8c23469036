/*
 * Today's date as "yyyy-MM-dd", the form the almanac request takes.
 */
package com.landario.common_dealer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YdTimeUtil {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
