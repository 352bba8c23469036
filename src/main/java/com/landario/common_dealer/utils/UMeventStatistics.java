/*
 * Counts a user action as an analytics event.
 */
package com.landario.common_dealer.utils;

import android.content.Context;

public class UMeventStatistics {

    public static void setUmeventNum(Context context, String eventId) {
        AnalyticsHelper.onEvent(context, eventId);
    }
}
