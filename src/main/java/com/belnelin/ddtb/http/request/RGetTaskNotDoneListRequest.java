/*
 * Builds a paged request to task/notDoneList, the tasks the user took and did not finish.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskNotDoneListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskNotDoneListRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "task/notDoneList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
