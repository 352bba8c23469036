/*
 * Thin wrappers over Umeng's MobclickAgent for custom events and error reports.
 * recordEventOncePerDay adds a daily limit per event by storing the date of the last send in
 * SpUtils, keyed by the event id itself.
 */
package com.landario.common_dealer.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsHelper {

    public static void recordEventOncePerDay(Context context, String eventId) {
        String spKey = eventId;
        String value = SpUtils.getInstance().getString(spKey);

        String today = DateUtils.formatDateYmd(System.currentTimeMillis());
        // An empty or "0" stored value counts as never sent; otherwise the event fires only when
        // the stored date string differs from today's, so a value from yesterday triggers one send
        // and is overwritten with today.
        if (TextHelper.isNotEmptyOrZero(value)) {
            if (!value.equals(today)) {
                SpUtils.getInstance().putString(spKey, today);
                // The event id is also passed as the event's label.
                MobclickAgent.onEvent(context, eventId, eventId);
            }
        } else {
            SpUtils.getInstance().putString(spKey, today);
            MobclickAgent.onEvent(context, eventId, eventId);
        }
    }

    public static void reportVideoLoadError(Context context, String url) {
        // A fixed message prefix and the URL are joined into one error string.
        MobclickAgent.reportError(context, "穿山甲加载视频失败" + url);
    }

    public static void reportVersionError(Context context, String versionCode) {
        MobclickAgent.reportError(context, "版本号" + versionCode);
    }

    public static void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /**
     * 分析统计
     *
     * @param context
     * @param event
     * @param map
     */
    public static void onEventWithMap(Context context, String event, HashMap<String, Object> map) {
        MobclickAgent.onEventObject(context, event, map);
    }
}
