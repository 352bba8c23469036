/*
 * Builds a paged request to user/hongbao/get; pageIndex is sent under its own name and pageCount
 * under the name pageSize, both as text, before logging.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetHongbaoListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetHongbaoListRequest(int pageIndex,int pageCount) {
        super(TYPE_NORMAL, 0, "user/hongbao/get", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageCount + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
