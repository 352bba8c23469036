/*
 * Builds a request to task/cpl/detail, a CPL game task with its rewards.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplDetailRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplDetailRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/cpl/detail", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
