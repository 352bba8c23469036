/*
 * Builds a parameterless request to DNaccount/oneCash/get, the state of the one-yuan withdrawal.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetOneCashV2Request extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetOneCashV2Request() {
        super(TYPE_NORMAL, 0, "DNaccount/oneCash/get", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
