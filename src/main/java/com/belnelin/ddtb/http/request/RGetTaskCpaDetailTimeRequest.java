/*
 * Builds a request to task/cpa/submitTime, which adds the seconds the task's app was used to a
 * step.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCpaDetailTimeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCpaDetailTimeRequest(int adId, long time, int detailId) {
        super(TYPE_NORMAL, 0, "task/cpa/submitTime", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("time", time + "");
        mRequestParams.add("detailId", detailId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
