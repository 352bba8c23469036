/*
 * Pages through the invited-user list at "user/recom/list"; pageIndex and pageSize are sent as
 * decimal strings, and the log shows both appended to the URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class DiscipleRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public DiscipleRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "user/recom/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
