/*
 * Builds a request to task/today/feedback, which reports that today's task of a type could not be
 * done.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetToadayTaskFankuiRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetToadayTaskFankuiRequest(int taskType) {
        super(TYPE_NORMAL, 0, "task/today/feedback", "");
        mRequestParams.add("taskType", taskType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
