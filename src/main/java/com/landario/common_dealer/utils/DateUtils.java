/*
 * Static helpers that turn epoch milliseconds, Date objects and "yyyy-MM-dd HH:mm:ss"-style
 * strings into display text, compare calendar days, and format second counts as countdown or
 * duration strings. Most formatters go through formatMillis, which builds a new Locale.CHINA
 * SimpleDateFormat on every call in the device's default time zone, so no formatter is shared
 * between calls. String inputs go the other way through parseTimeMillis, parseDateTimeMillis or
 * parseMillis, which differ in what they return on failure: the current time or 0. The duration
 * formatters work on plain second counts by repeated division and remainder, and pad each field to
 * at least two digits. No state is kept between calls.
 */
package com.landario.common_dealer.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

	/**
	 * Builds year-month-day from zero-based MONTH plus one, with no zero padding, so 5 March 2016
	 * gives "2016-3-5", unlike the "yyyy-MM-dd" strings elsewhere; the result is also logged.
	 */
	public static String getTodayDateString() {
		String dateStr = "";

		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		dateStr = year + "-" + month + "-" + day;
		CallerLogUtils.logError("dateStr++++", dateStr);
		return dateStr;
	}

	/**
	 * Adding one Calendar.DATE to now rolls over month and year, so 31 Dec gives the next year's
	 * 01-01, then the date is formatted as zero-padded yyyy-MM-dd in the default locale.
	 */
	public static String getTomorrowDateString() {
		String dateStr = "";

		Date date = new Date();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, 1);
		Date date1 = calendar.getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		dateStr = sdf.format(date1);
		return dateStr;
	}

	/**
	 * 从身份证号中获取出生年份
	 */
	public static String extractBirthYear(String matcher) {
		String dateStr = null;
		// Inputs of 11 characters or fewer return null; longer ones return the four characters at
		// indices 6 to 9, unchecked for digits.
		if (matcher.length() > 11) {
			dateStr = matcher.substring(6, 10);
		}
		return dateStr;
	}

	/**
	 * 获取今天起偏移 dayOffset 天的当天 08:00 的毫秒数
	 *
	 * @param dayOffset 传入 0 为今天，传入 3 为三天后
	 */
	private static long dayStartMillisOffset(int dayOffset) {
		// The shift is applied in whole days of the year first, so it can cross month and year
		// boundaries, then the time is pinned to 08:00:00.000 local time.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
		calendar.set(Calendar.HOUR_OF_DAY, 8);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * @param date "2016-10-29"
	 * @return 10月29日
	 */
	public static String toChineseMonthDay(String date) {
		String chineseMonthDay = "";
		// Needs at least two dashes: split parts 1 and 2 are used verbatim, so "2016-10-29" gives
		// 10月29日, while a single-dash string makes split[2] throw; null or empty input returns "".
		if (!TextUtils.isEmpty(date) && date.contains("-")) {
			String[] split = date.split("-");
			chineseMonthDay = split[1] + "月" + split[2] + "日";
		}
		return chineseMonthDay;
	}


	/**
	 * For 29 Oct at 18:30 this gives "10月29日18时".
	 */
	public static String formatMonthDayHour(long currentTime) {
		return formatMillis(currentTime, "MM月dd日HH时");
	}

	/**
	 * @param timestamp "2016-12-04 18:12:40"
	 * @return 12-04 18:12
	 */
	public static String formatMonthDayTime(String timestamp) {
		String time = "";
		// A non-empty string that fails to parse still produces output, because parseTimeMillis
		// falls back to the current time.
		if (!TextUtils.isEmpty(timestamp) && timestamp.contains("-")) {
			long timeMillisFromDate = parseTimeMillis(timestamp);
			time = formatMillis(timeMillisFromDate, "MM-dd HH:mm");
		}
		return time;
	}

	/**
	 * 月日之间以 . 连接
	 *
	 * @param timestamp "2016-12-04 18:12:40"
	 * @return 12.04 18:12
	 */
	public static String formatDotMonthDayTime(String timestamp) {
		String monthDayTime = "";
		if (!TextUtils.isEmpty(timestamp) && timestamp.contains("-")) {
			long timeMillisFromDate = parseTimeMillis(timestamp);
			String formatted = formatMillis(timeMillisFromDate, "MM-dd HH:mm");
			if (TextHelper.isNotEmptyOrZero(formatted)) {
				monthDayTime = formatted.replace("-", ".");
			}
		}
		return monthDayTime;
	}

	public static String formatDateYmd(long currentTime) {
		return formatMillis(currentTime, "yyyy-MM-dd");
	}


	/**
	 * 解析 "yyyy-MM-dd HH:mm:ss"（可带 T、Z）为毫秒，失败时返回当前时间
	 */
	public static long parseTimeMillis(String timeStamp) {
		String formatPattern = "yyyy-MM-dd HH:mm:ss";
		// T becomes a space and Z is dropped, so "2016-12-04T18:12:40Z" is read as 18:12:40 in the
		// default time zone, not as UTC.
		timeStamp = timeStamp.replace("T", " ").replace("Z", "");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());
		// The result starts as the current time, so a parse failure returns now rather than 0;
		// callers cannot tell a bad string from the present moment.
		Date dateChuo = new Date();
		long timeMillis = dateChuo.getTime();
		try {
			dateChuo = simpleDateFormat.parse(timeStamp);
			timeMillis = dateChuo.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeMillis;
	}

	/**
	 * 解析 "yyyy-MM-dd HH:mm:ss"（可带 T、Z）得到星期几（Calendar.DAY_OF_WEEK），失败时返回 0
	 */
	public static int getDayOfWeek(String timeStamp) {
		// Same T/Z clean-up as parseTimeMillis; Calendar gives 1 (Sunday) to 7 (Saturday), so 0
		// marks failure unambiguously.
		String time = timeStamp.replace("T", " ").replace("Z", "");
		int dayOfWeek;
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
			e.printStackTrace();
			dayOfWeek = 0;
		}
		return dayOfWeek;
	}

	public static String formatWithPattern(long timeMillis, String formatPattern) {
		return formatMillis(timeMillis, formatPattern);
	}

	/**
	 * @return 格式为：2013-06-08 11:02:02
	 */
	public static String formatDateTime(long timeMillis) {
		return formatMillis(timeMillis, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * @return 格式为：2013.06.08 11:02:02
	 */
	public static String formatDateTimeDots(long time) {
		return formatMillis(time, "yyyy.MM.dd HH:mm:ss");
	}

	/**
	 * @return 格式为：09:51
	 */
	public static String formatHourMinute(long timeMillis) {
		return formatMillis(timeMillis, "HH:mm");
	}

	/**
	 * @return 格式为：2016-10-27 13:47
	 */
	public static String formatMinuteTime(long timeMillis) {
		return formatMillis(timeMillis, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 当天显示 HH:mm，否则显示 yyyy-MM-dd
	 */
	public static String formatTimeOrDate(String timeStamp) {
		String formatTime = "";
		if (TextUtils.isEmpty(timeStamp)) {
			return formatTime;
		}
		long time = parseTimeMillis(timeStamp);
		Date date = new Date();
		date.setTime(time);
		// dayDiffFromNow is zero only when year, month and day all match today, so yesterday 23:59
		// shows as a date; an unparseable string turns into now and shows as HH:mm.
		int dayDiff = dayDiffFromNow(date);
		if (dayDiff == 0) {
			formatTime = formatMillis(time, "HH:mm");
		} else {
			formatTime = formatMillis(time, "yyyy-MM-dd");
		}
		return formatTime;
	}

	/**
	 * @return 格式为：11:51:14
	 */
	public static String formatTimeOfDay(long timeMillis) {
		return formatMillis(timeMillis, "HH:mm:ss");
	}

	/**
	 * Reads one Calendar field of a Date in the default time zone; dayOfYearDifference uses it.
	 */
	private static int getCalendarField(Date date, int calendarField) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(calendarField);
	}

	/**
	 * 按年月日比较两个日期，同一天返回 0；任一为空时返回 Integer.MAX_VALUE
	 */
	public static int dayDifference(Date fromDate, Date toDate) {
		if (fromDate == null || toDate == null)
			return Integer.MAX_VALUE;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(fromDate);
		// Encodes a day as year*10000 + zero-based month*100 + day, so 29 Oct 2016 becomes
		// 20160929; the difference is 0 for the same day and positive when fromDate is later, but
		// it is not a day count across months: 1 Feb minus 31 Jan is 20160101 − 20160031 = 70.
		int fromDateValue = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
		calendar.setTime(toDate);
		int toDateValue = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
		return fromDateValue - toDateValue;
	}

	/**
	 * Round-trips the time through text in the given pattern, which drops whatever the pattern
	 * does not show: "yyyy-MM-dd HH:mm:ss" removes milliseconds and "yyyy-MM-dd" would give local
	 * midnight. Returns null if the text cannot be parsed back.
	 */
	public static Date toDate(long timeMillis, String formatPattern) {
		Date currentDate = null;
		try {
			String dateStr = formatDate(new Date(timeMillis), formatPattern);
			currentDate = parseDate(dateStr, formatPattern);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return currentDate;
	}

	/**
	 * Positive when date falls on a later day than today and negative when earlier, using
	 * dayDifference's encoding.
	 */
	public static int dayDiffFromNow(Date date) {
		return dayDifference(date, new Date());
	}

	public static int daysFromNow(long dateMillis) {
		// A null from toDate makes dayDifference return Integer.MAX_VALUE.
		return dayDifference(toDate(dateMillis, "yyyy-MM-dd HH:mm:ss"), new Date());
	}

	public static int hoursToMillis(int hours) {
		// Computed in int, so results are exact up to 596 hours (2,145,600,000 ms); larger inputs
		// exceed Integer.MAX_VALUE and wrap.
		return hours * 60 * 60 * 1000;
	}

	public static final String formatChineseDate(long timeMillis) {
		return formatMillis(timeMillis, "yyyy年MM月dd日");
	}

	public static final String formatMonthDayCn(long timeMillis) {
		return formatMillis(timeMillis, "MM月dd日");
	}

	/**
	 * Same pattern as formatMonthDayCn, so both give identical text.
	 */
	public static String formatMonthDayChinese(long timeMillis) {
		return formatMillis(timeMillis, "MM月dd日");
	}

	public static String formatMonthDayDot(long timeMillis) {
		// Dashes are swapped after formatting, giving text like "12.04 18:12".
		return formatMillis(timeMillis, "MM-dd HH:mm").replace("-", ".");
	}

	public static String formatMonthDashDay(long timeMillis) {
		return formatMillis(timeMillis, "MM-dd");
	}

	public static final String formatMonthDayFromString(String dateTimeString) {
		// A parse failure gives 0, which formats as the epoch date in the local zone (01月01日 in
		// zones at or east of UTC).
		long dateTimeMillis = parseDateTimeMillis(dateTimeString);
		return formatMonthDayCn(dateTimeMillis);
	}

	public static int getYear(long timestamp) {
		// Pattern "y" prints the full year, such as 2016, not two digits; getDayOfMonth below does
		// the same with "d" for the unpadded day.
		return Integer.parseInt(formatMillis(timestamp, "y"));
	}

	public static int getDayOfMonth(long showTimestamp) {
		return Integer.parseInt(formatMillis(showTimestamp, "d"));
	}


	public static String[] splitDuration(long durationSeconds) {
		// Always four parts (days, hours, minutes, seconds), since formatDurationFull always emits
		// three colons.
		String formatDuration = formatDurationFull(durationSeconds);
		return formatDuration.split(":");
	}

	public static String[] splitTodayRemaining() {
		// Uses formatElapsedHmsBlank, so the array has two parts (minutes, seconds) when less than
		// an hour remains before midnight and three otherwise; callers must check the length.
		long durationSeconds = secondsUntilMidnight();
		String endDateTime = formatElapsedHmsBlank(durationSeconds);
		return endDateTime.split(":");
	}

	/**
	 * 秒数拆分为 天:时:分:秒，如 00:09:16:40
	 *
	 * @param countdownSeconds 秒数
	 */
	public static String formatDurationFull(long countdownSeconds) {
		String formatCountdown = "";

		// Each unit is taken by division and the remainder carried on: 90061 seconds gives 1 day
		// with 3661 left, then 1 hour with 61 left, then 1 minute and 1 second, so "01:01:01:01".
		// Days are not capped, so 100 days prints "100".
		if (countdownSeconds >= 86400) {
			int days = (int) (countdownSeconds / 86400);
			String daysString = "00";
			if (days < 10) {
				daysString = "0" + days;
			} else {
				daysString = "" + days;
			}
			formatCountdown = formatCountdown + daysString + ":";
			countdownSeconds = countdownSeconds % 86400;
		} else {
			formatCountdown = "" + formatCountdown + "00" + ":";
		}

		if (countdownSeconds >= 3600) {
			int hours = (int) (countdownSeconds / 3600);
			String hoursString = "00";
			if (hours < 10) {
				hoursString = "0" + hours;
			} else {
				hoursString = "" + hours;
			}
			formatCountdown = formatCountdown + hoursString + ":";
			countdownSeconds = countdownSeconds % 3600;
		} else {
			formatCountdown = "" + formatCountdown + "00" + ":";
		}

		if (countdownSeconds >= 60) {
			long minutes = countdownSeconds / 60;
			String minutesString = "00";
			if (minutes < 10) {
				minutesString = "0" + minutes;
			} else {
				minutesString = "" + minutes;
			}
			formatCountdown = formatCountdown + minutesString + ":";
			countdownSeconds = countdownSeconds % 60;
		} else {
			formatCountdown = formatCountdown + "00" + ":";
		}

		String secondString = "00";
		if (countdownSeconds < 10) {
			secondString = "0" + countdownSeconds;
		} else {
			secondString = "" + countdownSeconds;
		}
		formatCountdown = formatCountdown + secondString;
		return formatCountdown;
	}

	/**
	 * @param days 相对今天的天数偏移
	 * @return yyyy-MM-dd
	 */
	public static String formatDayOffset(int days) {
		// Only the date of the 08:00 anchor is kept, so the hour never changes the result; an
		// offset of -1 gives yesterday's date.
		String endDateTime = formatDateYmd(dayStartMillisOffset(days));
		return endDateTime;
	}

	public static Date parseDate(String date, String formatPattern)
			throws ParseException {
		// Uses the default locale and passes ParseException to the caller, unlike the millis
		// parsers below.
		SimpleDateFormat fmt = new SimpleDateFormat(formatPattern);
		return fmt.parse(date);
	}

	public static String formatDate(Date date, String formatPattern) {
		return new SimpleDateFormat(formatPattern).format(date);
	}

	/**
	 * 解析 "yyyy-MM-dd HH:mm:ss" 为毫秒，失败时返回 0
	 */
	public static long parseDateTimeMillis(String formatPattern) {
		// The argument is the date-time text itself; on ParseException the result stays 0, which
		// callers receive as the epoch.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		long timeMillinesInDate = 0L;
		try {
			timeMillinesInDate = simpleDateFormat.parse(formatPattern).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeMillinesInDate;
	}

	/**
	 * 按给定格式解析为毫秒，失败时返回 0
	 */
	public static long parseMillis(String animeStartTime, String formatPattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, Locale.CHINA);
		long timeMillinesInDate = 0L;
		try {
			timeMillinesInDate = simpleDateFormat.parse(animeStartTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeMillinesInDate;
	}

	/**
	 * 给定毫秒数按格式转为日期字符串
	 */
	public static String formatMillis(long currentTimeMillis, String formatPattern) {
		Date date = new Date();
		date.setTime(currentTimeMillis);
		// A new formatter on every call, in Locale.CHINA and the default time zone; the locale
		// fixes the language of any text fields in the pattern.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, Locale.CHINA);
		return simpleDateFormat.format(date);
	}

	/**
	 * 获取距离今天结束（明天零点）的毫秒数
	 */
	public static long millisUntilTodayEnd() {
		// Positive during the day: at 23:59:30 it returns 30000.
		return todayEndMillis() - System.currentTimeMillis();
	}

	public static long todayEndMillis() {
		Calendar cal = Calendar.getInstance();
		// Setting HOUR_OF_DAY to 24 on the lenient default calendar rolls over to 00:00 of the
		// next day; the lower fields must also be cleared or the current minutes and seconds would
		// stay.
		cal.set(Calendar.HOUR_OF_DAY, 24);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long timeMillis = cal.getTimeInMillis();
		return timeMillis;
	}

	public static long secondsUntilMidnight() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 24);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long ts = cal.getTimeInMillis();
		// Same midnight as todayEndMillis; integer division truncates, so 1999 ms left gives 1
		// second.
		return (ts - System.currentTimeMillis()) / 1000;
	}

	/**
	 * 格式化为分秒："06:59"
	 */
	public static String formatMinuteSecond(long durationSeconds) {
		String formatDuration = "";

		// Minutes are not wrapped into hours: 3661 seconds gives "61:01".
		if (durationSeconds >= 60) {
			long minutes = durationSeconds / 60;
			String minuteString = "00";
			if (minutes < 10) {
				minuteString = "0" + minutes;
			} else {
				minuteString = "" + minutes;
			}
			formatDuration = formatDuration + minuteString + ":";
			durationSeconds = durationSeconds % 60;
		} else {
			formatDuration = formatDuration + "00" + ":";
		}

		String secondString = "00";
		if (durationSeconds < 10) {
			secondString = "0" + durationSeconds;
		} else {
			secondString = "" + durationSeconds;
		}
		formatDuration = formatDuration + secondString;

		return formatDuration;
	}

	/**
	 * 秒数格式化为 时:分，如 01:09
	 */
	public static String formatHoursMinutes(long countSeconds) {
		String formatTime = "";
		// Leftover seconds are dropped and hours are not wrapped into days: 4150 gives "01:09" and
		// 90000 gives "25:00".
		if (countSeconds >= 3600) {
			int hours = (int) (countSeconds / 3600);
			String hourString = "00";
			if (hours < 10) {
				hourString = "0" + hours;
			} else {
				hourString = "" + hours;
			}
			formatTime = hourString + ":";
			countSeconds = countSeconds % 3600;
		} else {
			formatTime = "" + formatTime + "00:";
		}

		if (countSeconds >= 60) {
			long minutes = countSeconds / 60;
			String minuteString = "00";
			if (minutes < 10) {
				minuteString = "0" + minutes;
			} else {
				minuteString = "" + minutes;
			}
			formatTime = formatTime + minuteString;
			countSeconds = countSeconds % 60;
		} else {
			formatTime = formatTime + "00";
		}

		return formatTime;
	}


	/**
	 * 秒数格式化为 时:分:秒，如 01:09:09
	 */
	public static String formatElapsedHms(long durationSeconds) {
		String formatDuration = "";
		// Hours may pass 24; 4149 seconds gives 1 hour with 549 left, then 9 minutes and 9
		// seconds, so "01:09:09".
		if (durationSeconds >= 3600) {
			int hours = (int) (durationSeconds / 3600);
			String hourString = "00";
			if (hours < 10) {
				hourString = "0" + hours;
			} else {
				hourString = "" + hours;
			}
			formatDuration = formatDuration + hourString + ":";
			durationSeconds = durationSeconds % 3600;
		} else {
			formatDuration = "" + formatDuration + "00" + ":";
		}

		if (durationSeconds >= 60) {
			long minutes = durationSeconds / 60;
			String minuteString = "00";
			if (minutes < 10) {
				minuteString = "0" + minutes;
			} else {
				minuteString = "" + minutes;
			}
			formatDuration = formatDuration + minuteString + ":";
			durationSeconds = durationSeconds % 60;
		} else {
			formatDuration = formatDuration + "00" + ":";
		}

		String secondString = "00";
		if (durationSeconds < 10) {
			secondString = "0" + durationSeconds;
		} else {
			secondString = "" + durationSeconds;
		}
		formatDuration = formatDuration + secondString;

		return formatDuration;
	}

	/**
	 * 不足一小时时省略小时部分
	 *
	 * @return 如 "12:01" 或 "01:12:01"
	 */
	public static String formatElapsedHmsBlank(long durationSeconds) {
		String formatDuration = "";
		if (durationSeconds >= 3600) {
			int hours = (int) (durationSeconds / 3600);
			String hourString = "00";
			if (hours < 10) {
				hourString = "0" + hours;
			} else {
				hourString = "" + hours;
			}
			formatDuration = formatDuration + hourString + ":";
			durationSeconds = durationSeconds % 3600;
		} else {
			// Under an hour nothing is added, so 721 seconds gives "12:01" and 5 gives "00:05".
			formatDuration = "" + formatDuration + "" + "";
		}

		if (durationSeconds >= 60) {
			long minutes = durationSeconds / 60;
			String minuteString = "00";
			if (minutes < 10) {
				minuteString = "0" + minutes;
			} else {
				minuteString = "" + minutes;
			}
			formatDuration = formatDuration + minuteString + ":";
			durationSeconds = durationSeconds % 60;
		} else {
			formatDuration = formatDuration + "00" + ":";
		}

		String secondString = "00";
		if (durationSeconds < 10) {
			secondString = "0" + durationSeconds;
		} else {
			secondString = "" + durationSeconds;
		}
		formatDuration = formatDuration + secondString;

		return formatDuration;
	}

	/**
	 * Produces HH:MM:SS:t, where the last field is the leftover milliseconds divided by 100, a
	 * single unpadded digit from 0 to 9.
	 */
	public static String formatClockCentis(long ms) {
		long seconds = ms / 1000;
		String formatDuration = "";
		long lastHours = 0, lastMinutes = 0, lastSeconds = 0;
		if (seconds >= 3600) {
			lastHours = (int) (seconds / 3600);
			String hourString = "00";
			if (lastHours < 10) {
				hourString = "0" + lastHours;
			} else {
				hourString = "" + lastHours;
			}
			formatDuration = formatDuration + hourString + ":";
			seconds = seconds % 3600;
		} else {
			formatDuration = "" + formatDuration + "00" + ":";
		}

		if (seconds >= 60) {
			lastMinutes = (int) (seconds / 60);
			String minuteString = "00";
			if (lastMinutes < 10) {
				minuteString = "0" + lastMinutes + ":";
			} else {
				minuteString = "" + lastMinutes + ":";
			}
			formatDuration = formatDuration + minuteString;
			seconds = seconds % 60;
		} else {
			formatDuration = formatDuration + "00" + ":";
		}

		String secondString = "00";
		if (seconds < 10) {
			secondString = "0" + seconds + ":";
		} else {
			secondString = "" + seconds + ":";
		}
		formatDuration = formatDuration + secondString;
		// lastHours and lastMinutes keep the counts taken out while seconds now holds only the
		// remainder, so together they rebuild the whole seconds: 3,723,450 ms is 3723 s, or 1 h 2
		// min 3 s, with 450 ms left, and 450/100 = 4 gives "01:02:03:4".
		long lastCentiSeconds = (ms - ((lastHours * 3600) + (lastMinutes * 60) + (seconds)) * 1000) / 100;
		String centiSecondString = "" + lastCentiSeconds;
		formatDuration = formatDuration + centiSecondString;

		return formatDuration;
	}

	/**
	 * @param millis 秒数
	 * @return 格式为：天:时:分:秒，如 01:07:35:56
	 */
	public static String formatDurationDays(long millis) {
		String formatDuration = "";
		// Same layout as formatDurationFull; 3661 gives "00:01:01:01".
		long seconds = millis;
		if (seconds >= 86400) {
			int days = (int) (seconds / 86400);
			String dayString = "00";
			if (days < 10) {
				dayString = "0" + days;
			} else {
				dayString = "" + days;
			}
			formatDuration = formatDuration + dayString + ":";
			seconds = seconds % 86400;
		} else {
			formatDuration = "" + formatDuration + "00" + ":";
		}

		if (seconds >= 3600) {
			int hours = (int) (seconds / 3600);
			String hourString = "00";
			if (hours < 10) {
				hourString = "0" + hours;
			} else {
				hourString = "" + hours;
			}
			formatDuration = formatDuration + hourString + ":";
			seconds = seconds % 3600;
		} else {
			formatDuration = "" + formatDuration + "00" + ":";
		}

		if (seconds >= 60) {
			int minutes = (int) (seconds / 60);
			String minuteString = "00";
			if (minutes < 10) {
				minuteString = "0" + minutes;
			} else {
				minuteString = "" + minutes;
			}
			formatDuration = formatDuration + minuteString + ":";
			seconds = seconds % 60;
		} else {
			formatDuration = formatDuration + "00" + ":";
		}

		String secondString = "00";
		if (seconds < 10) {
			secondString = "0" + seconds;
		} else {
			secondString = "" + seconds;
		}
		formatDuration = formatDuration + secondString;

		return formatDuration;
	}

	/**
	 * 格式为：x天x小时x分钟x秒
	 *
	 * @param millis 秒数
	 */
	public static String formatDurationChinese(long millis) {
		String formatDuration = "";
		long seconds = millis;
		// Units with a zero count are left out, but seconds always appear: 3661 gives "1小时1分钟1秒",
		// 60 gives "1分钟0秒" and 0 gives "0秒".
		if (seconds >= 86400) {
			formatDuration = seconds / 86400 + "天";
			seconds = seconds % 86400;
		}

		if (seconds >= 3600) {
			formatDuration = formatDuration + seconds / 3600 + "小时";
			seconds = seconds % 3600;
		}

		if (seconds >= 60) {
			formatDuration = formatDuration + seconds / 60 + "分钟";
			seconds = seconds % 60;
		}

		formatDuration = formatDuration + seconds + "秒";

		return formatDuration;
	}

	/**
	 * 格式化为多久以前：x年前、x个月前、x周前、x天前、x小时前、x分钟前、刚刚
	 */
	public static String formatTimeAgo(long timeMillis) {
		// Uses fixed unit lengths (a year is 365 days, a month 30 days), and the first unit with a
		// non-zero count wins: 40 days ago prints "1个月前" and 29 days prints "4周前". A future time
		// gives negative counts and falls through to "刚刚".
		long seconds = (System.currentTimeMillis() - timeMillis) / 1000;
		long years = seconds / 31536000;
		if (years > 0) {
			return years + "年前";
		}
		long months = seconds / 2592000;
		if (months > 0) {
			return months + "个月前";
		}
		long weeks = seconds / 604800;
		if (weeks > 0) {
			return weeks + "周前";
		}
		long days = seconds / 86400;
		if (days > 0) {
			return days + "天前";
		}
		long hours = seconds / 3600;
		if (hours > 0) {
			return hours + "小时前";
		}
		long minutes = seconds / 60;
		if (minutes > 0) {
			return minutes + "分钟前";
		}
		return "刚刚";
	}

	public static int dayOfYearDifference(long dateMillis1, long dateMillis2) {
		Date date1 = toDate(dateMillis1, "yyyy-MM-dd HH:mm:ss");
		Date date2 = toDate(dateMillis2, "yyyy-MM-dd HH:mm:ss");
		// Subtracts day-of-year values only and ignores the year: 1 Mar to 3 Mar gives 2, but 31
		// Dec to the next 1 Jan gives 1 − 365 = −364 (−365 after a leap year).
		int day1 = getCalendarField(date1, Calendar.DAY_OF_YEAR);
		int day2 = getCalendarField(date2, Calendar.DAY_OF_YEAR);
		return day2 - day1;
	}

	public static String formatDateWithDots(Date date) {
		String dateStr = "";
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// Unpadded year.month.day, such as "2016.3.5", logged before it is returned.
		dateStr = year + "." + month + "." + day;
		CallerLogUtils.logError("getYMDWithPoint++++", dateStr);
		return dateStr;
	}

	public static boolean isWithinFiveMinutes(long date1,long date2){
		// False when date2 is 0 or date1 is not after date2; otherwise true only if date1 leads by
		// less than 300,000 ms, so exactly five minutes gives false.
		if (date2 == 0 || date1 <= date2){
			return false;
		}
		long five = 5*60*1000;
		long cha = date1-date2;
		return cha < five;
	}

	/**
	 *
	 * @return 三天的毫秒数
	 */
	public static long threeDaysMillis(){
		// Evaluated in int as 259,200,000, which fits, then widened to long.
		return 1000 * 60 * 60 * 24 * 3;
	}

	public static final boolean isSameDay(long one, long another) {
		// Two instants count as the same day when they share a calendar date in the default time
		// zone, however far apart their clock times are.
		String formatDateYmd = formatDateYmd(one);
		String formatDateYmd2 = formatDateYmd(another);
		return formatDateYmd.equals(formatDateYmd2);
	}
}
