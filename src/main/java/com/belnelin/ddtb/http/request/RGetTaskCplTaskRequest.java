/*
 * Builds a request to task/cpl/rewardList, the reward steps of a CPL task with the user's
 * progress.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplTaskRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/cpl/rewardList", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
