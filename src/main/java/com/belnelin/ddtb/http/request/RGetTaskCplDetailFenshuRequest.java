/*
 * Builds a request to task/cpl/score, which asks the server to refresh the user's game progress
 * for a CPL task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplDetailFenshuRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplDetailFenshuRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/cpl/score", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
