/*
 * Builds a parameterless request to task/today/signStatus, whether today's sign-in task is done.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetToadaySignTaskStatusRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetToadaySignTaskStatusRequest() {
        super(TYPE_NORMAL, 0, "task/today/signStatus", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
