/*
 * Builds a parameterless request to task/home/passed, the user's tasks that passed review and were
 * not yet shown.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskHomeDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskHomeDataRequest() {
        super(TYPE_NORMAL, 0, "task/home/passed", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
