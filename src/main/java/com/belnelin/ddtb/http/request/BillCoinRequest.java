/*
 * Requests one page of the coin bill from "DNaccount/goldList"; pageIndex and pageSize are sent as
 * decimal strings, so 2 and 20 become "2" and "20".
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 金币账单
 */
public class BillCoinRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public BillCoinRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "DNaccount/goldList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
