/*
 * Builds a request to task/detail, a task with its steps and the user's record of it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCpaDetailRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCpaDetailRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/detail", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
