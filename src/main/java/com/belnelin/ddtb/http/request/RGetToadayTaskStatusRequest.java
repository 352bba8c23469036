/*
 * Builds a parameterless request to task/today/status, the state of today's task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetToadayTaskStatusRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetToadayTaskStatusRequest() {
        super(TYPE_NORMAL, 0, "task/today/status", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
