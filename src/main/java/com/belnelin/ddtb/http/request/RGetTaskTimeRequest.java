/*
 * Builds a request to task/time, the time left on a step of a task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskTimeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskTimeRequest(int detailId, int adId) {
        super(TYPE_NORMAL, 0, "task/time", "");
        mRequestParams.add("detailId", detailId + "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
