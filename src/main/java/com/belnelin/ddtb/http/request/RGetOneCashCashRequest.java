/*
 * Builds a parameterless request to DNaccount/oneCash/cash, which withdraws the one-yuan reward.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetOneCashCashRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetOneCashCashRequest() {
        super(TYPE_NORMAL, 0, "DNaccount/oneCash/cash", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
