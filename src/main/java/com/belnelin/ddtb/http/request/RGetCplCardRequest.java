/*
 * Builds a request to aid/getHaveVouchersToday that sends the pmid argument as text under the
 * parameter name voucherScope, then logs the request.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取用券中是否有券
 */
public class RGetCplCardRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCplCardRequest(int pmid) {
        super(TYPE_NORMAL, 0, "aid/getHaveVouchersToday", "");

        mRequestParams.add("voucherScope", pmid + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
