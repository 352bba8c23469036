/*
 * Builds a parameterless request to task/doingList, all tasks the user is doing.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskDoingListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskDoingListRequest() {
        super(TYPE_NORMAL, 0, "task/doingList", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
