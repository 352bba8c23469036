/*
 * Builds a request to aid/getHaveVoucherList, the same path RGetCardTodayRequest uses, but adds
 * voucherScope as text so that this request carries a scope value.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取领券中心今日领取列表
 */
public class RGetCardTodayXianwanRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCardTodayXianwanRequest(int voucherScope) {
        super(TYPE_NORMAL, 0, "aid/getHaveVoucherList", "");

        mRequestParams.add("voucherScope", voucherScope + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
