/*
 * Builds a paged request to DNaccount/userCashList from four caller values, converts each to text
 * and adds them in argument order as opeType, pageIndex, pageSize and cashWay, then logs the
 * request once all four are present.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 提现记录
 */
public class RGetCashRecordRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCashRecordRequest(int opeType, int pageIndex, int pageSize, int cashWay) {
        super(TYPE_NORMAL, 0, "DNaccount/userCashList", "");
        mRequestParams.add("opeType", opeType + "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        mRequestParams.add("cashWay", cashWay + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
