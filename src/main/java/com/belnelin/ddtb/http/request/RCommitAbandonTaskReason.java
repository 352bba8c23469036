/*
 * Gives up today's task through "task/giveUpTaskToday", sending the chosen reasonId as a decimal
 * string and logging the resulting URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   放弃本次任务
 */
public class RCommitAbandonTaskReason extends AnRequestBase {
    public RCommitAbandonTaskReason(int reasonId) {
        super(TYPE_NORMAL, 0, "task/giveUpTaskToday", "");
        mRequestParams.add("reasonId", reasonId + "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
