/*
 * Builds a paged request to task/record/list, the user's task records.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskRecordRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * pageIndex and pageSize go out as decimal text just as passed. Nothing here checks that they
     * are positive or works out an offset from them.
     */
    public RGetTaskRecordRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "task/record/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        // Logged last so that both paging values show in the printed query.
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
