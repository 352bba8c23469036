/*
 * Builds a request to DNaccount/cash/apply, a withdrawal of the chosen amount option to a channel
 * (1 Alipay, 2 WeChat).
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGoCashRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGoCashRequest(int cashId, int cashType) {
        super(TYPE_NORMAL, 0, "DNaccount/cash/apply", "");
        mRequestParams.add("cashId", cashId + "");
        mRequestParams.add("cashType", cashType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
