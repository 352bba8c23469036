/*
 * Builds a parameterless request to task/history, the tasks the user took before.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskHistoryRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskHistoryRequest() {
        super(TYPE_NORMAL, 0, "task/history", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
