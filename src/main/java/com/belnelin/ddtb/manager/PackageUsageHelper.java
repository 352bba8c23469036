/*
 * Measures how long a package has been in the foreground since local midnight using
 * UsageStatsManager. getOpenDuration first replays today's usage events through getEventDuration,
 * pairing the package's resume events with the next pause, another app's resume or screen-off. If
 * that total is not positive, it falls back to getStatsDuration over at most the last hour. Each
 * helper returns -1 when the query fails or the package never appears, so callers must treat
 * negative values as no data.
 */
package com.belnelin.ddtb.manager;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.landario.common_dealer.utils.CallerLogUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 包名使用情况帮助类
 */
public class PackageUsageHelper {


    //通用日志
    private static final String TAG = "PackageManager";

    // 事件常量
    private static final int EVENT_RESUMED = 1;
    /**
     * Same values as UsageEvents.Event.ACTIVITY_RESUMED (1) and ACTIVITY_PAUSED (2).
     */
    private static final int EVENT_PAUSED = 2;

    /**
     * 获取指定包名的打开时长
     * 
     * @param context 应用上下文
     * @param packageName 需要检查的包名
     * @return 打开时长（毫秒），无法获取时返回 -1
     */
    public static long getOpenDuration(Context context, String packageName) {
        // Invalid input, a failed service lookup and a missing service all return -1.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }

        UsageStatsManager usageStatsManager;
        try {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        } catch (RuntimeException ignored) {
            return -1;
        }
        if (usageStatsManager == null) {
            return -1;
        }

        // 时间范围：从今天0点到现在
        long endTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // startTime is local midnight today, so an app used only yesterday yields no event
        // duration.
        long startTime = calendar.getTimeInMillis();

        long eventTime = getEventDuration(usageStatsManager, packageName, startTime, endTime);
        // A zero or -1 event total falls through to the stats fallback.
        if (eventTime > 0L) {
            CallerLogUtils.logDebug("获取打开时长eventTime=", eventTime + "");
            return eventTime;
        }

        // 降级：部分系统事件缺失时，使用UsageStats累计前台时长兜底
        long statsStartTime = Math.max(startTime, endTime - 60 * 60 * 1000L);
        long statusTime = getStatsDuration(usageStatsManager, packageName, statsStartTime, endTime);
        CallerLogUtils.logDebug("获取打开时长statusTime=", statusTime + "");
        return statusTime;
    }

    private static long getEventDuration(UsageStatsManager usageStatsManager, String packageName, long startTime, long endTime) {
        try {
            UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, endTime);
            if (usageEvents == null) {
                return -1;
            }

            UsageEvents.Event event = new UsageEvents.Event();
            long totalForegroundTime = 0;
            // A value of -1 means no open foreground segment; otherwise it holds the segment's
            // start timestamp.
            long lastResumedTime = -1;
            boolean hasTargetPackage = false;

            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event);

                int eventType = event.getEventType();
                boolean isTargetPackage = packageName.equals(event.getPackageName());

                if (isTargetPackage && (eventType == EVENT_RESUMED || eventType == EVENT_PAUSED)) {
                    hasTargetPackage = true;
                }

                // 若上一次resume仍在前台，遇到非目标应用resume或息屏，直接截断当前前台段。
                if (lastResumedTime >= 0) {
                    // A segment is closed by another package's resume or, on API 28 and above, by
                    // the screen going non-interactive.
                    boolean isForegroundReset = (eventType == EVENT_RESUMED && !isTargetPackage)
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && eventType == UsageEvents.Event.SCREEN_NON_INTERACTIVE);
                    if (isForegroundReset) {
                        totalForegroundTime += Math.max(0, event.getTimeStamp() - lastResumedTime);
                        lastResumedTime = -1;
                    }
                }

                if (isTargetPackage && eventType == EVENT_RESUMED) {
                    // Repeated resumes keep the earliest start, so a segment is never counted
                    // twice.
                    if (lastResumedTime < 0) {
                        lastResumedTime = event.getTimeStamp();
                    }
                } else if (isTargetPackage && eventType == EVENT_PAUSED) {
                    if (lastResumedTime >= 0) {
                        // For example, a resume at 10:00:00 and a pause at 10:05:00 add 300000 ms;
                        // timestamps out of order add 0.
                        totalForegroundTime += Math.max(0, event.getTimeStamp() - lastResumedTime);
                        lastResumedTime = -1;
                    }
                }
            }

            // 事件区间末尾仍处于前台：按当前结束时间补齐当前前台段。
            if (lastResumedTime >= 0) {
                // A segment still open at the end of the events runs up to endTime.
                totalForegroundTime += Math.max(0, endTime - lastResumedTime);
            }

            // Returns -1 when the package had no resume or pause event, even though other apps'
            // events were read.
            return hasTargetPackage ? totalForegroundTime : -1;
        } catch (RuntimeException ignored) {
            return -1;
        }
    }

    private static long getStatsDuration(UsageStatsManager usageStatsManager, String packageName, long startTime, long endTime) {
        try {
            List<UsageStats> statsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, // 按日统计
                startTime,
                endTime
            );

            if (statsList == null) {
                return -1;
            }

            // 查找指定包名的使用统计
            long usageTime = 0;
            boolean found = false;
            for (UsageStats stats : statsList) {
                if (packageName.equals(stats.getPackageName())) {
                    found = true;
                    // Adds the foreground time of every entry for the package, since the result
                    // can hold several buckets.
                    usageTime += stats.getTotalTimeInForeground();
                }
            }
            return found ? usageTime : -1;
        } catch (RuntimeException ignored) {
            return -1;
        }
    }
}
