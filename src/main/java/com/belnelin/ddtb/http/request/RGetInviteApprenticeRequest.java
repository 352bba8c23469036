/*
 * Builds a paged request to user/recom/apprenticeList; name filters the disciples by nickname or
 * id and may be empty.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetInviteApprenticeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetInviteApprenticeRequest(int pageIndex, int pageSize, String name) {
        super(TYPE_NORMAL, 0, "user/recom/apprenticeList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        mRequestParams.add("name", name);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
