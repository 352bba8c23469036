/*
 * Submits a check-in to "dailyAttendance/sign"; it adds no parameters of its own and logs the URL
 * with mRequestParams appended.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 每日任务 提交 打卡
 */
public class DakaSubMitRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public DakaSubMitRequest() {
        super(TYPE_NORMAL, 0, "dailyAttendance/sign", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
