/*
 * Builds a parameterless request to task/today/list, today's tasks.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetToadayTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * This passes the same TYPE_NORMAL and 0 as the other task requests, whereas the version
     * request passes 1 as its second argument.
     */
    public RGetToadayTaskRequest() {
        super(TYPE_NORMAL, 0, "task/today/list", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
