/*
 * Puts a reminder for tomorrow's step of a multi-day task into the phone's calendar: one event at
 * 9:00 with a pop-up alarm, in the first calendar found, unless tomorrow already holds it. The
 * callers hold both calendar permissions; showToast tells the user the reminder was added.
 */
package com.belnelin.ddtb.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.belnelin.ddtb.R;
import com.landario.common_dealer.utils.InputToastHelper;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * Returns without adding anything when no calendar exists, when tomorrow at 9:00 already holds
     * an event with the same title, or when the event insert gives no URI. showToast only decides
     * whether the user is told after both inserts have run.
     */
    public static void addSignReminders(Activity activity, boolean showToast) {
        ContentResolver resolver = activity.getContentResolver();
        // The title is also the duplicate key in the lookup below, so changing its text means
        // older events no longer match and a second reminder can be added for the same day.
        String title = activity.getString(R.string.app_name) + "：今日任务奖励待领取";
        // try-with-resources closes this cursor on every return path, including the early returns
        // inside the block.
        try (Cursor calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // A null cursor or an empty result means there is no calendar to write into.
            if (calendars == null || !calendars.moveToFirst()) {
                return;
            }
            // Takes the first row's ID. The query has no selection or sort order, so the provider
            // decides which calendar comes first.
            long calendarId = calendars.getLong(0);
            Calendar start = Calendar.getInstance();
            // Adding through Calendar rolls over month and year ends, and zeroing minutes, seconds
            // and milliseconds gives the same begin value for every call made on one day.
            start.add(Calendar.DAY_OF_MONTH, 1);
            start.set(Calendar.HOUR_OF_DAY, 9);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            // This exact millisecond value serves as DTSTART and as the duplicate-check key, so a
            // second call on the same day finds the event the first call made.
            long begin = start.getTimeInMillis();
            try (Cursor existing = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?",
                    new String[]{title, String.valueOf(begin)}, null)) {
                if (existing != null && existing.getCount() > 0) {
                    return;
                }
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DTSTART, begin);
            // The event lasts 30 minutes: 30 * 60 * 1000 = 1,800,000 ms, which fits in an int
            // before it is added to the long begin.
            event.put(CalendarContract.Events.DTEND, begin + 30 * 60 * 1000);
            // The Calendar provider needs a time zone on inserted events, and the default zone
            // matches the one used to compute begin.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // The new event's ID is the last segment of the returned URI, and the reminder row
            // links to the event through it.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // A lead of zero minutes fires the alert at the event's start, 9:00.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The result of this insert is not checked, so the toast still shows if it returns
            // null.
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            if (showToast) {
                InputToastHelper.showToast("已添加日历提醒");
            }
        } catch (SecurityException e) {
            // Permission taken back since the caller's check: no reminder.
        }
    }
}
