/*
 * Fetches the daily check-in list from "dailyAttendance/list"; it adds no parameters and logs the
 * URL with mRequestParams appended.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 每日打卡签到
 */
public class DakaRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public DakaRequest() {
        super(TYPE_NORMAL, 0, "dailyAttendance/list", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
