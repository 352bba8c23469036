/*
 * Builds a parameterless request to aid/getHaveVoucherList; RGetCardTodayXianwanRequest targets
 * the same path but also sends a voucherScope parameter.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取用户今天的券
 */
public class RGetCardTodayRequest extends AnRequestBase {

    private static final long serialVeRGetCardTodayRequestrsionUID = 1L;

    public RGetCardTodayRequest() {
        super(TYPE_NORMAL, 0, "aid/getHaveVoucherList", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
