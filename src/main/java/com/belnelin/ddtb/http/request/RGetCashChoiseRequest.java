/*
 * Builds a request to DNaccount/cash/get that sends dataType as text, the same parameter name
 * RGetAlipayRequest uses, and logs the request afterwards.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCashChoiseRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCashChoiseRequest(int dataType) {
        super(TYPE_NORMAL, 0, "DNaccount/cash/get", "");
        mRequestParams.add("dataType", dataType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
