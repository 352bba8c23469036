/*
 * Reads app usage from UsageStatsManager to find the foreground package or this app's own usage
 * entry. getForegroundPackageName first scans the last 10 seconds of usage events for the latest
 * move-to-foreground package. If it finds none, it falls back to getForegroundPackage, which picks
 * the stats entry with the greatest last-used time. That fallback window covers the ten minutes
 * (600000 ms) before each call. Every stats query goes through queryUsageStats, which returns null
 * instead of an empty list.
 */
package com.belnelin.ddtb.manager;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ForegroundAppDetector {
    // 获取当前app的使用情况
    public static UsageStats findOwnUsageStats(Context context, long start, long end) {
        //获取所有使用情况数据
        List<UsageStats> queryUsageStats = queryUsageStats(context, start, end);
        // Returns null below API 22, when there is no data, or when this app is absent from the
        // results.
        if (queryUsageStats == null || queryUsageStats.isEmpty()) {
            return null;
        }
        for (UsageStats us : queryUsageStats) {
            if (TextUtils.equals(us.getPackageName(), context.getPackageName())) {
                return us;
            }
        }
        return null;
    }
    /**
     * 查询正在使用的app
     */
    public static String getForegroundPackage(final Context context) {
        // This placeholder is returned when no stats are found, so callers always get a non-empty
        // string.
        String packageName = "没有获取到包名";
        final UsageStats mostRecentUsageStats = getMostRecentUsageStats(context);
        if (mostRecentUsageStats != null) {
            packageName = mostRecentUsageStats.getPackageName();
        }
        CallerLogUtils.logError("正在运行的app是=== ", packageName);
        return packageName;
    }

    private static UsageStats getMostRecentUsageStats(final Context context) {
        final long now = System.currentTimeMillis();
        final List<UsageStats> queryUsageStats = queryUsageStats(context, now - 600000L, now);
        if (queryUsageStats != null && !queryUsageStats.isEmpty()) {
            // 按最后使用时间排序，取最近的一条
            SortedMap<Long, UsageStats> sortedStats = new TreeMap<>();
            for (UsageStats usageStats : queryUsageStats) {
                sortedStats.put(usageStats.getLastTimeUsed(), usageStats);
            }
            return sortedStats.get(sortedStats.lastKey());
        }
        return null;
    }


    /**
     * 查询正在使用的app
     */
    public static String getForegroundPackageName(final Context context) {
        String currentPackage = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {//API 22 及以上
            // "usagestats" is the value of Context.USAGE_STATS_SERVICE.
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService("usagestats");
            long ts = System.currentTimeMillis();
            UsageEvents usageEvents = usm.queryEvents(ts - (1000 * 10), ts);
            UsageEvents.Event event = new UsageEvents.Event();
            // Every MOVE_TO_FOREGROUND event overwrites the result, so the last one read in the
            // 10-second window wins.
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event);
                if (!TextUtils.isEmpty(event.getPackageName())) {
                    if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        currentPackage = event.getPackageName();
                    }
                }
            }

        }
        // Falls back when no event in the window named a package.
        if (!TextHelper.isNotEmptyOrZero(currentPackage)) {
            currentPackage = getForegroundPackage(context);
        }
        return currentPackage;
    }

    public static List<UsageStats> queryUsageStats(final Context context, final long start, final long end) {
        UsageStatsManager usageStatsManager = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {//API 22 及以上
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (usageStatsManager != null) {
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, start, end);
            // An empty result is turned into null, so callers check only for null.
            if (queryUsageStats == null || queryUsageStats.size() == 0) {
                return null;
            }
            return queryUsageStats;
        }
        return null;
    }
}
