/*
 * Sends a named custom event to Umeng's MobclickAgent using the application-wide context, so
 * callers need no Context of their own.
 */
package com.belnelin.ddtb.util;

import com.landario.common_dealer.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {

    /**
     * 友盟 统计事件
     * @param eventId
     */
    public static void logEvent(String eventId){
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventId);
    }


}
