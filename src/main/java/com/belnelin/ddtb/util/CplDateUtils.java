/*
 * Builds lists and strings of calendar days in the device's default time zone. getDateRange turns
 * two timestamps into one entry per day, each holding a display label and a compact yyyyMMdd key.
 * The other helpers give today, yesterday or a timestamp's local midnight. getDateRange relies on
 * getStartOfDayMillis so that partial days do not change the count.
 */
package com.belnelin.ddtb.util;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.entity.CplBangSelectDataEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CplDateUtils {
    /**
     * Normalises both ends to midnight, counts whole days between them, then steps a Calendar
     * forward one day at a time from the start, adding daysBetween + 1 entries. A start at 15:00
     * and an end at 09:00 two days later give daysBetween 2 and three entries, while the same day
     * gives one entry. Because the difference is an absolute value, an end before the start still
     * yields entries counting forward from the start.
     */
    public static List<CplBangSelectDataEntity> getDateRange(long startDate, long endDate) {
        // 将传入的时间戳设置为当天的零点时间
        startDate = getStartOfDayMillis(startDate);
        endDate = getStartOfDayMillis(endDate);
        Date startDate2 = new Date(startDate);
        Date endDate2 = new Date(endDate);
        List<CplBangSelectDataEntity> dateList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd号");
        SimpleDateFormat date2Format = new SimpleDateFormat("yyyyMMdd");


        // 设置开始日期
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate2);

        // 设置结束日期
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate2);

        // 计算开始日期和结束日期之间的天数
        long daysBetween = Math.round(Math.abs(endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));

        // 循环生成日期列表
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(startDate2);

        for (long i = 0; i <= daysBetween; i++) {
            // Each entry pairs the display form with the yyyyMMdd form of the same day, both taken
            // from the Calendar's current time.
            String formattedDate = dateFormat.format(currentCalendar.getTime());
            String formattedDate2 = date2Format.format(currentCalendar.getTime());
            CallerLogUtils.logError("打印时间--->",formattedDate);
            CallerLogUtils.logError("打印时间222--->",formattedDate2);
            dateList.add(new CplBangSelectDataEntity(formattedDate,formattedDate2));
            // Adding through Calendar rolls over month and year ends, so the loop never produces
            // an invalid day.
            currentCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        return dateList;
    }

    public static String getTodayDateString() {
        long currentTimestamp = System.currentTimeMillis();
        String formattedDate = com.landario.common_dealer.utils.DateUtils.formatWithPattern(currentTimestamp,"yyyyMMdd");
        return formattedDate;
    }

    public static String getYesterdayDateString() {
        // Get yesterday's date
        Calendar calendar = Calendar.getInstance();
        // Stepping back one day through Calendar handles month and year boundaries. Zeroing the
        // time fields then gives yesterday's local midnight before formatting.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0); // Set the time to 00:00:00
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Format the date as a string in the "yyyyMMdd" format
        return com.landario.common_dealer.utils.DateUtils.formatWithPattern(calendar.getTimeInMillis(),"yyyyMMdd");
    }

    /**
     * Returns local midnight of the given instant by keeping its date fields and zeroing hour,
     * minute, second and millisecond in the default time zone.
     */
    public static long getStartOfDayMillis(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
