/*
 * Builds a parameterless request to task/today/receive, which takes today's task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetToadayReceiveStatusRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * No parameters are added, so nothing in the request picks a particular task. The log line
     * below shows only the URL and whatever parameters the base class set.
     */
    public RGetToadayReceiveStatusRequest() {
        super(TYPE_NORMAL, 0, "task/today/receive", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
