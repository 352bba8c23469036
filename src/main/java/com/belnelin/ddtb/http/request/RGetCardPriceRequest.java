/*
 * Builds a request to aid/getHaveVoucher that sends voucherScope as text; the log call comes after
 * the add, so the printed parameters include the scope.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取用户的券
 */
public class RGetCardPriceRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCardPriceRequest(int voucherScope) {
        super(TYPE_NORMAL, 0, "aid/getHaveVoucher", "");
        mRequestParams.add("voucherScope", voucherScope + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
