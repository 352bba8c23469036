/*
 * Builds a request to task/cpl/strategy, the guide of a CPL task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplDetailGonglueRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplDetailGonglueRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/cpl/strategy", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
